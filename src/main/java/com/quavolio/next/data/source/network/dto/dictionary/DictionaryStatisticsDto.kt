package com.quavolio.next.data.source.network.dto.dictionary

import com.google.gson.annotations.SerializedName

/** The user's dictionary counters as the server sends them. */
data class DictionaryStatisticsDto(
    @SerializedName("words_learned_count") val wordsLearnedCount: Int = 0,
    @SerializedName("words_learned_today_count") val wordsLearnedTodayCount: Int = 0,
    @SerializedName("words_repeat_count") val wordsRepeatCount: Int = 0,
    @SerializedName("words_total_count") val wordsTotalCount: Int = 0,
    @SerializedName("words_goal") val wordsGoal: Int = 0,
    @SerializedName("phrases_learned") val phrasesLearned: Int = 0,
)
