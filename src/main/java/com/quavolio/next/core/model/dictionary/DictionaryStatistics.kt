package com.quavolio.next.core.model.dictionary

/** Counters of the user's dictionary. */
data class DictionaryStatistics(
    val wordsLearned: Int,
    val wordsLearnedToday: Int,
    val wordsRepeat: Int,
    val wordsCount: Int,
    val wordsGoal: Int,
    val phrasesLearned: Int,
)
