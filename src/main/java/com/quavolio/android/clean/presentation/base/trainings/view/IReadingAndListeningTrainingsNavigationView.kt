package com.quavolio.android.clean.presentation.base.trainings.view

import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen

/** The activity hosting the reading and listening trainings: switches between their screens. */
interface IReadingAndListeningTrainingsNavigationView {

    /** Why the training flow is (re)opened. */
    enum class TrainingFlowNavigationState {
        START_NEW,
        AFTER_PREVIOUS_TRAINING
    }

    /** Why the training preview (start screen) is shown. */
    enum class TrainingPreviewNavigationState {
        IN_TRAINING_PROCESS
    }

    fun showTrainingPreview(state: TrainingPreviewNavigationState)
    fun showTrainingFlow(state: TrainingFlowNavigationState)
    fun showTrainingPause(stage: ReadingOrListeningTrainingFlowScreen.Stage)
    fun showTrainingTranslate()
    fun showTrainingRecreateSentencesResult()
    fun showNoConnectionErrorForSaveResults()
    fun closeTraining()
}
