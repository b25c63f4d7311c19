/*
 * Declares the calls made on the countdown screen before a sprint: timer updates keep their newest
 * value for a re-attached view, while the move to the questions and the network error run on a
 * view only once.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData

/** The countdown before a sprint, while its words load. */
interface LeoSprintPrepareDataView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimer(timerData: LeoSprintTimerData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showQuestions()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()
}
