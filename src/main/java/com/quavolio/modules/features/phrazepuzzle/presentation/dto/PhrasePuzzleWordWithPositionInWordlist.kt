package com.quavolio.modules.features.phrazepuzzle.presentation.dto

/**
 * A word of the phrase puzzle as the screen shows it, with its position in the word list so it
 * can go back there.
 */
sealed class PhrasePuzzleWordWithPositionInWordlist(
    open val text: String,
    open val wordlistPosition: Int
) {

    /** A word placed in the phrase being built, marked after checking. */
    data class PhraseWord(
        override val text: String,
        override val wordlistPosition: Int,
        val checkingState: WordPositionInPhraseCheckingState
    ) : PhrasePuzzleWordWithPositionInWordlist(text, wordlistPosition)

    /** A word of the word list; isWord is false for punctuation, isAddedToPhrase for words in the phrase. */
    data class WordlistWord(
        override val text: String,
        override val wordlistPosition: Int,
        val isWord: Boolean,
        val isAddedToPhrase: Boolean
    ) : PhrasePuzzleWordWithPositionInWordlist(text, wordlistPosition)

    enum class WordPositionInPhraseCheckingState {
        UNCHECKED,
        CORRECT,
        INCORRECT
    }
}
