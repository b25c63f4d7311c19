package com.quavolio.modules.features.wordset.domain.dto

/**
 * The L suffix makes these ids Long rather than Int.
 */
val USER_DICT_WORDSET_ID = 1L
val JUNGLE_WORDSET_ID = 2L
val INTERNET_WORDSET_ID = 3L

/**
 * A word set of the catalog or of the user. [wordSetId] is the id of the user's copy (0 when the
 * user has none); the three ids above mark the user's built-in sets.
 */
data class WordSetDomain(
    val id: Long,
    val name: String = "",
    val wordCount: Int = 0,
    val wordCountLearned: Int = 0,
    val userWordCount: Int? = null,
    val userWordCountLearned: Int? = null,
    val imageUrl: String? = null,
    val type: WordSetType = WordSetType.WORDSET,
    val categoryItem: WordSetCategory = WordSetCategory.WORD,
    val cardType: WordSetCardType = WordSetCardType.RECTANGLE,
    val level: Int = 0,
    val contentType: String? = null,
    val wordSetId: Long = 0L,
    val areaId: Long = 0L,
    val areaName: String = "",
    val backgroundColor: String? = null
) {
    val isGlobalWordSet: Boolean get() = wordSetId == 0L
    val isUserWordSet: Boolean get() = wordSetId != 0L
    val isFromInternet: Boolean get() = id == INTERNET_WORDSET_ID
    val isFromJungle: Boolean get() = id == JUNGLE_WORDSET_ID

    /** The set after words were added to it, learned ones among them. */
    fun addWordsCountAndUpdatedCache(addedWords: Int, learnedAdded: Int): WordSetDomain =
        copy(wordCount = wordCount + addedWords, wordCountLearned = wordCountLearned + learnedAdded)

    /** The set after words were deleted from it, learned ones among them. */
    fun updatedCountWords(countDeletedWords: Int, learnedDeleted: Int): WordSetDomain =
        copy(wordCount = wordCount - countDeletedWords, wordCountLearned = wordCountLearned - learnedDeleted)
}
