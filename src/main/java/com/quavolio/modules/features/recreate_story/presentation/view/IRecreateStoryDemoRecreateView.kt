/*
 * Declares the demo recreate view's commands. The sequence with its next moving index is kept as
 * the latest state for restoring, while error-and-finish and pause are one-shot events.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.recreate_story.domain.dto.RecreateStoryDemoSequenceWithNextMovingIndex

/** Stage 2 of the recreate-story demo: mixed text parts move back into their order. */
interface IRecreateStoryDemoRecreateView : MvpView {
    /**
     * Only the newest call survives in the queue, so a recreated view resumes from the current
     * order.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSequenceAndPerformNextMoving(sequenceWithNextMovingIndex: RecreateStoryDemoSequenceWithNextMovingIndex)

    /**
     * Runs once and is not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPause()
}
