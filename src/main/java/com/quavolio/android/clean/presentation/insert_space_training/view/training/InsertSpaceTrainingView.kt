/*
 * Lists the training screen's commands. Any method without its own annotation runs once and is not
 * replayed, while the four annotated ones keep their latest call for a recreated view.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.training

import com.arellomobile.mvp.MvpView
import com.quavolio.android.clean.models.TrainingModel
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The running insert-spaces training: its text, timer, pause and end. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface InsertSpaceTrainingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showText(text: TrainingModel.Text)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaused(paused: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLives(count: Int)

    /**
     * These four take the interface default of one execution.
     */
    fun showFinish()
    fun showTimeEnd()
    fun showError(error: Throwable)
    fun close()
}
