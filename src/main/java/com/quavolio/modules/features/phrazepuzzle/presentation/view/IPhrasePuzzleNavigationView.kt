package com.quavolio.modules.features.phrazepuzzle.presentation.view

import androidx.annotation.DrawableRes

/** The phrase puzzle host: switches its screens, toolbar and dialogs. */
interface IPhrasePuzzleNavigationView {
    fun showToolbar(showProgress: Boolean, title: String, @DrawableRes resNavigationButton: Int)
    fun showProgress(progressPercent: Double)
    fun showCloseTrainingDialog()
    fun showTrainingInfoDialog()
    fun showTrainingScreen()
    fun showTranslateDialog(text: String)
    fun showFinishScreen(fromTraining: Boolean)
    fun showFinishedPhrasesScreen(isSuccessLearned: Boolean)

    /** Closing from inside the training ([fromTraining]) counts as skipping it. */
    fun closeTraining(fromTraining: Boolean = false)
    fun closeCurrentScreen()

    /** A screen shown inside the host. */
    interface Child {
        /** Returns true when the screen handled Back itself. */
        fun onBackPressed(): Boolean
        fun provideNavigationView(): IPhrasePuzzleNavigationView?
    }
}
