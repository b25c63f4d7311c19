/*
 * Declares the commands a presenter sends to the video host screen. Each annotation tells Moxy's
 * view state whether a call is kept for a view that attaches later.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The video material's host screen: loading, then the player that fits the video. */
interface JungleVideoMainVIew : MvpView {
    /**
     * One-execution commands run once and are not replayed, so a recreated screen does not open a
     * player or switch orientation a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showYouTubeView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTedVideoFragment()

    /**
     * Only the latest visibility is kept and replayed on reattach, so a recreated screen shows the
     * last loading state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisibilityProgressBar(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showVideoScreenOrientation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideVideoScreenOrientation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinish()
}
