/*
 * Query for the user's own word sets: type defaults to USER, with paging by limit and page.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetRequestUserParams(
    @SerializedName("type") val type: WordSetType = WordSetType.USER,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int
)
