/*
 * Word set query by type, category, content type, page size and page number. The page defaults to
 * 1, the first page.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetRequestParams(
    @SerializedName("type") val type: WordSetType,
    @SerializedName("category") val category: WordSetCategory,
    @SerializedName("content_type") val contentType: WordSetContentType,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int = 1
)
