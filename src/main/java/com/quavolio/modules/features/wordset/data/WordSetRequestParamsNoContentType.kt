/*
 * Word set query without a content type: nullable category, type, limit and page, with optional
 * status and source strings that default to null. The wordsetSourceType property is written under
 * the key "source".
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetRequestParamsNoContentType(
    @SerializedName("category") val category: WordSetCategory?,
    @SerializedName("type") val type: WordSetType,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("status") val status: String? = null,
    @SerializedName("source") val wordsetSourceType: String? = null
)
