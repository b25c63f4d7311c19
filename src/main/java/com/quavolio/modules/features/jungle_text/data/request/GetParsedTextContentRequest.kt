package com.quavolio.modules.features.jungle_text.data.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of a text material; no pageNumber gives the page last viewed.
 */
data class GetParsedTextContentRequest(
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("contentSource") val sourceType: String,
    @SerializedName("pageNumber") val pageNumber: Int?
)
