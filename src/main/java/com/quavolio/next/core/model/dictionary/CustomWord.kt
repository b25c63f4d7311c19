package com.quavolio.next.core.model.dictionary

/**
 * A word the user makes in the dictionary. [isReversed]: the user typed the word in the translate
 * field, so the two values swap places on the screen.
 */
data class CustomWord(
    val word: String,
    val translate: String,
    val isReversed: Boolean,
    val context: String? = null,
    val contextTranslate: String? = null,
)
