/*
 * Request body for a page of dictionary words. It filters by set, mode, category, recommended flag
 * and query, and pages by limit and either the offset word id or the group name; both of those may
 * be null.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordInWordDictionaryRequest(
    @SerializedName("wordset_id") val wordsetId: Long,
    @SerializedName("mode") val mode: Int,
    @SerializedName("category") val category: String,
    @SerializedName("is_recommended") val isRecommended: String,
    @SerializedName("offset") val offset: WordsDictionaryOffset?,
    @SerializedName("limit") val limit: Int,
    @SerializedName("query") val query: String,
    @SerializedName("wordset_global_id") val wordsetGlobalId: String,
    @SerializedName("group_name") val groupName: String?
)
