/*
 * Gson model for one type item. JSON keys are renamed onto fields, such as count to countItems and
 * name to title.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * hasSubLevel arrives as an integer rather than a boolean, so callers compare its numeric value.
 */
data class JungleTypeItemResponse(
        @SerializedName("count") var countItems: Int,
        @SerializedName("description") var descriptiont: String,
        @SerializedName("hasSubLevel") var hasSubLevel: Int,
        @SerializedName("id") var id: Long,
        @SerializedName("key") var key: String,
        @SerializedName("name") var title: String,
        @SerializedName("pic") var urlPicture: String,
        @SerializedName("url") var urlInternal: String

)
