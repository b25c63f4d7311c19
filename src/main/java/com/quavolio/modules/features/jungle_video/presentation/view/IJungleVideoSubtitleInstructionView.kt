/*
 * Declares the calls the instruction presenter makes on its screen, each with the Moxy strategy
 * that decides what a recreated view gets.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter.InstructionPage

/** The instruction over the subtitles or the text: its pages, one after another. */
interface IJungleVideoSubtitleInstructionView : MvpView {
    /**
     * Only the latest page is replayed to a recreated view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPage(page: InstructionPage, pageIndex: Int, pagesCount: Int)

    /**
     * Delivered once, so a recreated view isn't closed a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeInstruction()
}
