/*
 * Describes the screen state during phrase puzzle training: either a phrase being built and
 * checked, or the finished state with no data.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.dto

sealed class PhrasePuzzleTrainingState {
    data class TrainingProcessState(
        val phraseTranslation: String,
        val createdPhrase: List<PhrasePuzzleWordWithPositionInWordlist.PhraseWord>,
        val words: List<PhrasePuzzleWordWithPositionInWordlist.WordlistWord>,
        val trainingProgressPercent: Double,
        val phraseTrainingState: PhraseTrainingState
    ) : PhrasePuzzleTrainingState() {
        /**
         * PHRASE_CREATION is used while words are being placed, NEED_CHECKING while waiting for a
         * check, and NEED_NEXT after a successful check.
         */
        enum class PhraseTrainingState {
            PHRASE_CREATION,
            NEED_CHECKING,
            NEED_NEXT
        }
    }

    object FinishState : PhrasePuzzleTrainingState()
}
