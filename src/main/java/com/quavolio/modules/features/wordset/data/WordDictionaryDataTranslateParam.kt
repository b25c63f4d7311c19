/*
 * One translation request item: action and mode strings, the target word ids (the list and its
 * entries may be null) and the word with its translation.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordDictionaryDataTranslateParam(
    @SerializedName("action") val action: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("word_ids") val wordsId: List<Long?>?,
    @SerializedName("words") val words: SetWordTranslateRequestData
)
