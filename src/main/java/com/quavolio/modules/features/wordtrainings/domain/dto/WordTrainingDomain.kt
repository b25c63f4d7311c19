package com.quavolio.modules.features.wordtrainings.domain.dto

/**
 * A word training as the server lists it: its tag, the XP level it opens at, whether it needs
 * premium, and how many words the user has for it against the minimum it needs.
 */
data class WordTrainingDomain(
    val tag: String,
    val minXpLevel: Int,
    val isPremium: Boolean,
    val wordCount: Int,
    val minWords: Int
)
