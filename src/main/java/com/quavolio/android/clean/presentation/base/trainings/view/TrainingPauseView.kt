/*
 * Both pause commands run only once each, so a reattached pause screen never repeats a close.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TrainingPauseView : MvpView {
    fun closePause()
    fun closeTraining()
}
