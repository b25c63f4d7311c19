package com.quavolio.modules.features.leo_stories.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.leo_stories.domain.LeoStoryDomain

/** The Leo stories screen: one page per story of the first cached story set. */
interface ILeoStoriesView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStories(stories: List<LeoStoryDomain.Story>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeStories()
}
