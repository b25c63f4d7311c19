package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * A translation chosen or written by the user, with the user's own context and picture.
 */
class Translation(
    @SerializedName("tr") val translation: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("content_id") val contentId: Long? = null,
    @SerializedName("user_context") val userContext: String? = null,
    @SerializedName("set_as_main") val setAsMain: Long? = null,
    @SerializedName("selected_by_user") val selectedByUser: Int? = null,
    @SerializedName("user_context_translation") val userContextTranslation: String? = null,
    @SerializedName("user_context_image") val userContextImage: String? = null
)
