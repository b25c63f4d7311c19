package com.quavolio.android.clean.presentation.base.trainings.view

import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen

/** The host of a training's stages: moves to the next stage and shows or hides the timer and lives. */
interface ITrainingFlowNavigationView {
    fun showNextTrainingPartOrFinish(stage: ReadingOrListeningTrainingFlowScreen.Stage)
    fun setTimerAndLivesVisibility(isVisible: Boolean)

    /** A stage screen; it finds the host among its parent fragments or its activity. */
    interface FlowChildView {
        fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView?
    }
}
