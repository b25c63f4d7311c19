/*
 * Commands the video presenter sends to either player fragment. The annotations control how the
 * generated state class keeps each call.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain

/** A playing video material with its subtitle line (YouTube or TED). */
interface JungleVideoPlayerView : MvpView {
    /**
     * Kept as the latest call and replayed on reattach, so a recreated fragment receives the same
     * video again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun startVideo(video: JungleVideoWithSubtitleDomain)

    /**
     * A null line makes the view show text alone, with no tappable words.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSubtitle(text: String, line: JungleBookPageDomain.TextPart.Sentence?, addedWordIds: Set<Long>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openTranslateDialog()

    /**
     * Position is in milliseconds. It runs once and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun seekTo(positionMillis: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showVideoFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownError()
}
