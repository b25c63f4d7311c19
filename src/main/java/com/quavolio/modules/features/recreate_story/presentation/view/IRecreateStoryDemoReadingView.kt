/*
 * Declares the demo reading view's commands and how Moxy keeps each in its queue. Start, progress
 * and continue share one content slot, so only the newest is restored. Pause and error-and-finish
 * are delivered once.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** Stage 1 of the recreate-story demo: the text is erased as if read. */
interface IRecreateStoryDemoReadingView : MvpView {
    /**
     * Shares the "content" tag with the next two commands, so each replaces whichever of them came
     * before.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "content")
    fun showStartReading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "content")
    fun showProgress()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "content")
    fun showContinueReadingFromProgress(progress: Double)

    /**
     * One-shot, so a restored view does not pause or finish again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPause()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkErrorAndFinish()
}
