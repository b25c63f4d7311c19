package com.quavolio.modules.features.training.presentation.dto

/** What the recreate-story screen shows at each step of the training. */
sealed class RecreateStoryProcessRecreateState {
    /** The whole text, drawn once so its line width can be measured before it is cut. */
    data class DrawTextForGetParamsState(
        val fullTextParts: RecreateStoryPartWithCheckingState.TextPartWithCheckingState
    ) : RecreateStoryProcessRecreateState()

    data class TrainingProcessState(
        val parts: List<RecreateStoryPartWithCheckingState>,
        val processStage: ProcessStage
    ) : RecreateStoryProcessRecreateState() {
        enum class ProcessStage {
            RECREATION,
            SHOW_ERRORS_IN_TEXT_PARTS
        }
    }

    data class FinishState(val parts: List<RecreateStoryPartWithCheckingState>) : RecreateStoryProcessRecreateState()

    /** The order has errors and a life was taken; the errors are shown next. */
    object CheckingErrorsState : RecreateStoryProcessRecreateState()

    /** The order has errors and no lives are left. */
    object HasErrorsLivesOverState : RecreateStoryProcessRecreateState()
}
