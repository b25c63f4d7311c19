package com.quavolio.modules.features.wordset.presentation.dto

/**
 * Translations found for a word, most voted first.
 */
data class WordsSearchResultValue(
    val id: Long,
    val invertTranslate: Boolean,
    val soundUrl: String?,
    val value: String,
    val listTranslateValue: List<WordsTranslateValue>,
    val countVotes: Int
)
