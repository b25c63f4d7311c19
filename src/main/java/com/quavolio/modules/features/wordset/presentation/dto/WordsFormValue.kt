package com.quavolio.modules.features.wordset.presentation.dto

/**
 * One word form offered in the translate list.
 */
data class WordsFormValue(
    val wordId: Long?,
    val wordValue: String
)
