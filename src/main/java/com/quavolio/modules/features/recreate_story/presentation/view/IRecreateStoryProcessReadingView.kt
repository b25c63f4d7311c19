package com.quavolio.modules.features.recreate_story.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** View of the reading stage of the recreate-story training. */
interface IRecreateStoryProcessReadingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showText(text: String)
}
