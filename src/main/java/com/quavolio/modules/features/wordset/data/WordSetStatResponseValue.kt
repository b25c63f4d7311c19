package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * The user's dictionary counters.
 */
class WordSetStatResponseValue(
    @SerializedName("sets_count") val setsCount: Int,
    @SerializedName("sets_learned_count") val setsLearnedCount: Int,
    @SerializedName("sets_new_count") val setsNewCount: Int,
    @SerializedName("sets_learning_count") val setsLearningCount: Int,
    @SerializedName("words_count") val wordsCount: Int,
    @SerializedName("words_new_count") val wordsNewCount: Int,
    @SerializedName("words_learning_count") val wordsLearningCount: Int,
    @SerializedName("words_learned_count") val wordsLearnedCount: Int,
    @SerializedName("user_words_promise") val userWordsPromise: Int,
    @SerializedName("count_words_learned_today") val countWordsLearnedToday: Int,
    @SerializedName("count_words_repetition") val countWordsRepetition: Int
)
