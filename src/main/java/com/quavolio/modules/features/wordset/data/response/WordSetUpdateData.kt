package com.quavolio.modules.features.wordset.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's copy of a set after an update: its id and counts.
 */
class WordSetUpdateData(
    @SerializedName("word_set_id") val wordSetId: Long,
    @SerializedName("count_words") val countWords: Int,
    @SerializedName("count_words_learned") val countWordsLearned: Int
)
