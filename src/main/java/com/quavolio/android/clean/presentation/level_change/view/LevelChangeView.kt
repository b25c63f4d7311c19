/*
 * Defines the commands of the level-change screen. By default a command replaces its earlier copy
 * in the replay queue, the two loading commands share one tag so only the latest of them is
 * replayed, and closing and the error messages run once.
 */
package com.quavolio.android.clean.presentation.level_change.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.presentation.level_change.view.adapter.LevelAdapter

@StateStrategyType(AddToEndSingleStrategy::class)
interface LevelChangeView : MvpView {
    /**
     * Takes the strategy set on the interface, so only the newest adapter is replayed.
     */
    fun setLevelAdapter(adapter: LevelAdapter)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showServiceUnavailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoConnection()
}
