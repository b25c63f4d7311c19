/*
 * Commands to the checking-failed dialog: the newest error counts stay for views that attach
 * again, while the return to the training runs only once.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.checking_failed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface TrainingCheckingFailedView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorsInfo(remainingAttempts: Int, wrongWords: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backToTraining()
}
