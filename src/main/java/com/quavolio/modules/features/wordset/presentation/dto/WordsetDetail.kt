package com.quavolio.modules.features.wordset.presentation.dto

import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.words.presentation.dto.Word

/**
 * A word set with its words as the word set screen shows it.
 */
class WordsetDetail(
    val id: Long,
    val wordSetId: Long,
    val name: String,
    val wordCount: Int,
    val learnedWordCount: Int,
    val words: MutableList<Word>,
    val imageUrl: String?,
    val isUserWordset: Boolean,
    val isGlobalWordSet: Boolean,
    val isFromInternet: Boolean = false,
    val isFromJungle: Boolean = false,
    val type: WordSetType = WordSetType.WORDSET
) {
    /** Position of the word to show first in [words], -1 when it isn't among them. */
    var selectedWordPosition: Int = 0
        private set

    fun initSelectedWordPosition(wordId: Long) {
        selectedWordPosition = words.indexOfFirst { it.id == wordId }
    }
}
