package com.quavolio.modules.features.wordset.domain.dto

/**
 * A word set with its words. [userWordCount]/[userWordCountLearned] are the counts of the user's
 * copy when it has one.
 */
class WordsetDetailDomain(
    val id: Long,
    val name: String,
    val wordCount: Int,
    val wordCountLearned: Int,
    val userWordCount: Int? = null,
    val userWordCountLearned: Int? = null,
    val imageUrl: String? = null,
    val listWords: List<WordDomain>? = null,
    val isGlobalWordSet: Boolean = false,
    val isUserWordset: Boolean = false,
    val isFromJungle: Boolean = false,
    val isFromInternet: Boolean = false,
    val type: WordSetType = WordSetType.WORDSET,
    val wordSetId: Long = 0L,
    val categoryItem: WordSetCategory = WordSetCategory.WORD,
    val backgroundColor: String? = null
)
