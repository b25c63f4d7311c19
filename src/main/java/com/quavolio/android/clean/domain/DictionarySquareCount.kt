package com.quavolio.android.clean.domain

/** Word counters shown on the dictionary squares; all zero when nothing is known. */
data class DictionarySquareCount(
        val countWords: Int = 0,
        val countWordsNew: Int = 0,
        val countWordsLearning: Int = 0,
        val countWordsLearned: Int = 0,
        val countWordsRepetitionNew: Int = 0
)
