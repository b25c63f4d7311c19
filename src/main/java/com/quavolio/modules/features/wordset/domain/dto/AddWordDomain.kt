package com.quavolio.modules.features.wordset.domain.dto

import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue

/**
 * A word to add to a word set with the translation chosen for it, its context and picture.
 */
data class AddWordDomain(
    val wordId: Long?,
    val wordValue: String?,
    val wordTranslate: WordsTranslateValue,
    val wordSetId: Long,
    val invertTranslate: Boolean,
    val wordContext: String?,
    val wordContextTranslate: String?,
    val imageUrl: String?
)
