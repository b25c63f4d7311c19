package com.quavolio.next.core.model.training

import com.quavolio.next.core.model.dictionary.Word

/** A word to train with the translations of similar words (wrong answers) and its puzzle pieces. */
data class WordTrainingWord(
    val word: Word,
    val translates: List<String>,
    val puzzle: List<String>,
    val pronounce: String?,
)
