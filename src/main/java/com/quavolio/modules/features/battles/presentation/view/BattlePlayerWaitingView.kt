/*
 * Contract the waiting-room presenter drives: the player list, the switch to the count-down, its
 * timer ticks, the start of the training, errors and progress. Moxy replays the latest call of
 * each add-to-end-single kind to a view that attaches later; the training start and the network
 * error reach a view only once.
 */
package com.quavolio.modules.features.battles.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData

/** The players joined so far, until the battle starts; then the countdown to its start. */
interface BattlePlayerWaitingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPlayers(players: List<PlayerDomain>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCountDown()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimer(timerData: LeoSprintTimerData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startBattleTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()
}
