package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** How the sprint is played, shown before the first sprint. */
interface LeoSprintInstructionView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPrepareScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeTraining()
}
