/*
 * Holds per-word user fields that Gson reads from JSON, mapping snake_case keys such as
 * example_translate, user_image and added_date to camelCase properties.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

/**
 * Status and addedDate stay raw strings; nothing here checks or parses their values.
 */
data class WordTrainingSituationUserFieldsDto(
    @SerializedName("status") val status: String? = null,
    @SerializedName("translate") val translate: String? = null,
    @SerializedName("transcript") val transcript: String? = null,
    @SerializedName("example") val example: String? = null,
    @SerializedName("example_translate") val exampleTranslate: String? = null,
    @SerializedName("user_image") val userImage: String? = null,
    @SerializedName("added_date") val addedDate: String? = null
)
