/*
 * Tells whether a word set holds single words or phrases; the default is WORD.
 */
package com.quavolio.modules.features.wordset.domain.dto

enum class WordSetCategory {
    WORD,
    PHRASE
}
