/*
 * Contract the battles list presenter drives: a list that is replayed to any re-created view,
 * progress, and two one-shot calls (opening details and the network error) that a re-created view
 * never receives again.
 */
package com.quavolio.modules.features.battles.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.battles.domain.dto.BattleDomain

/** The battles open to the user. */
interface BattlesListView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBattles(battles: List<BattleDomain>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBattleDetails()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()
}
