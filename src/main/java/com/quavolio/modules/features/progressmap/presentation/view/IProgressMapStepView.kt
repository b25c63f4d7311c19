/*
 * Lists what the step screen can be told to do, each with the strategy that decides what a
 * reattached view receives.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapStepInfoWithTasks

/** The selected step of the progress map with its tasks. */
interface IProgressMapStepView : MvpView {
    /**
     * Only the newest step is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStep(step: ProgressMapStepInfoWithTasks, isUserGold: Boolean)

    /**
     * Delivered once and not replayed after it has reached a view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigate(linkStr: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
