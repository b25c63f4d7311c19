package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * A date group of words: [groupCount] words in all, [words] of them in this page.
 */
class WordGroupItem(
    @SerializedName("group_count") val groupCount: Int,
    @SerializedName("group_name") val groupName: String,
    @SerializedName("words") val words: List<WordItem>?
)
