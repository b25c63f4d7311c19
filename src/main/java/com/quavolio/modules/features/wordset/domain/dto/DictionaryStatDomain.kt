package com.quavolio.modules.features.wordset.domain.dto

/**
 * The user's dictionary counters; [isFromCache] marks values read from the local copy,
 * [isAnimateTrophy] that today's words just reached the promised number.
 */
data class DictionaryStatDomain(
    val setsCount: Int = 0,
    val setsLearnedCount: Int = 0,
    val setsNewCount: Int = 0,
    val setsLearningCount: Int = 0,
    val wordsCount: Int = 0,
    val wordsNewCount: Int = 0,
    val wordsLearningCount: Int = 0,
    val wordsLearnedCount: Int = 0,
    val userWordsPromise: Int = 0,
    val countWordsLearnedToday: Int = 0,
    val countWordsRepetition: Int = 0,
    val isAnimateTrophy: Boolean = false,
    val isFromCache: Boolean = false
)
