package com.quavolio.modules.features.dashboard.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The home tab of the main screen; it holds the home content in its task container. */
interface IHomeTabView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgressMap()
}
