/*
 * Gson model for one thematic collection. JSON keys such as content_count and pic_url map onto
 * differently named fields.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * Title, image and url are nullable, so callers must handle absent values.
 */
data class JungleThematicCollectionItemResponse(
        @SerializedName("id") var id: Long,
        @SerializedName("content_count") var materialCount: Int,
        @SerializedName("categoryId") var categoryId: Long,
        @SerializedName("title") var title: String?,
        @SerializedName("pic_url") var imgUrl: String?,
        @SerializedName("url") var categoryUrl: String?
)
