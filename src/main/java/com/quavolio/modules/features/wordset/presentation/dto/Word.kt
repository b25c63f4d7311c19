package com.quavolio.modules.features.wordset.presentation.dto

/**
 * A word found for a search; Word(null) stands for "not in the dictionary yet".
 */
class Word(
    val id: Long?,
    valueText: String = "",
    val translate: String = "",
    val imageUrl: String? = null
) {
    val value: String = valueText
}
