/*
 * Sealed base for word trainings, nesting the outcome and exercise-type enums.
 */
package com.quavolio.modules.features.word_trainings.domain.models

sealed class VocabularyTraining(wordId: Int, state: State = State.NONE) {
    /**
     * Outcome of a training; NONE is the constructor default when no state is passed.
     */
    enum class State {
        PASSED,
        FAILED,
        NONE
    }

    enum class Type {
        WORD_TRANSLATE,
        PUZZLE,
        AUDIO,
        WORD_CARD
    }
}
