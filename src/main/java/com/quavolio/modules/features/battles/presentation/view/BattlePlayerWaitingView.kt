package com.quavolio.modules.features.battles.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain

/** The players joined so far, until the battle starts. */
interface BattlePlayerWaitingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPlayers(players: List<PlayerDomain>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startBattleTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()
}
