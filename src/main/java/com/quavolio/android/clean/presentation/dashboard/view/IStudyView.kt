package com.quavolio.android.clean.presentation.dashboard.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.routing_manager.LinkNavigateManager

/** The study tab: the ways into the trainings and courses. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface IStudyView : MvpView {
    fun openScreen(type: LinkNavigateManager.NavigateLinkType)
}
