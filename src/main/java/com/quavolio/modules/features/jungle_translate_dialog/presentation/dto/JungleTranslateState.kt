/*
 * Models what the translate sheet renders as a sealed hierarchy of Sentence, Phrase and Word. Each
 * carries the sentence split into SentencePart items plus the translations list. The presenter
 * chooses a layout from the subtype and from whether translatedWordsListItems is null, and it
 * passes hasLoadingParts on to the view.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.dto

import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue

/**
 * What the translate sheet shows: the tapped sentence, phrase or word split into parts, and its
 * translations (null when there are none, e.g. offline).
 */
sealed class JungleTranslateState {
    abstract val translatedWordsListItems: WordsSearchResultValue?
    abstract val isAdditionTranslateEnabled: Boolean

    /** True while a part's translation is being loaded (the part blinks). */
    val hasLoadingParts: Boolean
        get() = parts.any {
            (it as? SentencePart.Word)?.selectionState == SelectionState.SELECTED_FOR_LOADING ||
                (it as? SentencePart.Phrase)?.selectionState == SelectionState.SELECTED_FOR_LOADING
        }

    /**
     * Gives hasLoadingParts one list to scan whatever the subtype; the when covers the sealed
     * subtypes, so a new subtype will not compile until it is added here. In hasLoadingParts, a
     * SpecialSymbol's safe cast yields null, which never equals SELECTED_FOR_LOADING, and an empty
     * list gives false.
     */
    private val parts: List<SentencePart>
        get() = when (this) {
            is Sentence -> sentenceItems
            is Phrase -> sentenceParts
            is Word -> sentenceParts
        }

    /**
     * When showManual is true, the presenter sends a one-shot showManual after drawing the
     * sentence.
     */
    data class Sentence(
        val showTranslateRegion: Boolean,
        val showManual: Boolean = false,
        val sentenceItems: List<SentencePart>,
        override val translatedWordsListItems: WordsSearchResultValue?,
        override val isAdditionTranslateEnabled: Boolean,
    ) : JungleTranslateState()

    data class Phrase(
        val sentenceParts: List<SentencePart>,
        override val translatedWordsListItems: WordsSearchResultValue?,
        override val isAdditionTranslateEnabled: Boolean,
    ) : JungleTranslateState()

    /**
     * isUserTranslateUpdated exists only on this subtype; the presenter ORs it with its own flag.
     */
    data class Word(
        val showFullSentenceTranslateNavigation: Boolean,
        val isUserTranslateUpdated: Boolean,
        val sentenceParts: List<SentencePart>,
        override val translatedWordsListItems: WordsSearchResultValue?,
        override val isAdditionTranslateEnabled: Boolean,
    ) : JungleTranslateState()

    /**
     * SELECTED_FOR_LOADING marks a part whose translation is still being fetched and makes
     * hasLoadingParts true.
     */
    enum class SelectionState { NOT_SELECTED, SELECTED, SELECTED_FOR_LOADING }

    sealed class SentencePart {
        abstract val text: String

        data class Word(
            val id: Long?,
            val positionInsideSentence: Int,
            val selectionState: SelectionState,
            override val text: String,
        ) : SentencePart() {
            val wordId: Long? get() = id
            val wordPositionInsideSentence: Int get() = positionInsideSentence
            /**
             * True for both SELECTED and SELECTED_FOR_LOADING; only NOT_SELECTED gives false.
             */
            val isSelected: Boolean get() = selectionState != SelectionState.NOT_SELECTED
        }

        data class Phrase(
            val id: Long?,
            val positionInsideSentence: Int,
            val selectionState: SelectionState,
            override val text: String,
        ) : SentencePart() {
            val phraseId: Long? get() = id
            /**
             * For a phrase the position is that of its first word, the value
             * onTranslatePhraseClick takes as firstWordPositionInSentence; unlike Word there is no
             * isSelected.
             */
            val firstWordPositionInsideSentence: Int get() = positionInsideSentence
        }

        /**
         * Text only, with no id, position or selection state, so it never counts as loading.
         */
        data class SpecialSymbol(override val text: String) : SentencePart()
    }
}
