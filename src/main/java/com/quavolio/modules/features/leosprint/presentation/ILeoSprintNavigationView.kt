package com.quavolio.modules.features.leosprint.presentation

import androidx.fragment.app.Fragment

/** The Leo Sprint host: it swaps the sprint's screens and shows its dialogs. */
interface ILeoSprintNavigationView : ILeoSprintCommonNavigationView {
    val isStartedFromBattle: Boolean

    fun showInstructionScreen()
    fun showPrepareScreen()
    fun showQuestionsScreen()
    fun showFinishScreen()
    fun showResultsScreen()
    fun showPauseScreen()
    fun showCloseTrainingDialog(fragmentForResult: Fragment, requestCode: Int)
    fun showNetworkErrorDialog(fragmentForResult: Fragment, requestCode: Int)
    fun restartTraining()
    fun openPremium()

    /** A screen shown by the host. */
    interface Child {
        /** True when the screen handled Back itself. */
        fun onBackPressed(): Boolean
        fun provideNavigationView(): ILeoSprintNavigationView?
    }
}
