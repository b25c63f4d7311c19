/*
 * Screen commands share one tag, so a re-attached view is restored to only the latest of stage,
 * finish or failed, while visibility, time and lives each keep their own last value.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_flow

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The running training: its current stage (or finish / failed screen), the timer and lives. */
interface ReadingOrListeningTrainingFlowView : MvpView {
    /**
     * Because of the shared "screen" tag, a new stage removes a queued finish or failed screen,
     * and a finish or failed screen removes a queued stage.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "screen")
    fun showStage(stage: ReadingOrListeningTrainingFlowScreen.Stage)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "screen")
    fun showTrainingFinish()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "screen")
    fun showTrainingFailed()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTimerAndLivesVisible(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTime(seconds: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLives(count: Int)
}
