/*
 * Commands the failed-training presenter sends to its screen: the reason is kept and reapplied to
 * any view that attaches again, while the repeat and close navigation each run only once.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface TrainingFailedView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showReason(noLivesLeft: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun repeatTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeTraining()
}
