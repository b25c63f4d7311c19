/*
 * Immutable phrase record: the text, its word split, its translation and its learning state.
 */
package com.quavolio.modules.features.phrazepuzzle.domain.dto

data class PhrasePuzzlePhraseDomain(
    val id: Long,
    val phrase: String,
    val splittedPhrase: List<String>,
    val translation: String,
    val learningState: PhrasePuzzleLearningState
) {

    enum class PhrasePuzzleLearningState {
        LEARNED_CORRECT, LEARNED_INCORRECT, UNLEARNED
    }

    /**
     * Returns a copy with only the state changed; the receiver stays unchanged.
     */
    fun toPhraseWithLearningState(learningState: PhrasePuzzleLearningState): PhrasePuzzlePhraseDomain {
        return copy(learningState = learningState)
    }
}
