/*
 * Contract the battle result presenter drives through Moxy's view state. Calls marked
 * AddToEndSingleStrategy keep only their latest instance, which is replayed to a view that
 * attaches later, so a re-created screen shows the last timer, list, buttons and progress. Calls
 * marked OneExecutionStateStrategy reach a view once and are never replayed.
 */
package com.quavolio.modules.features.battles.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData

/** The battle result screen: players' scores while the battle ends, then the next actions. */
interface BattleFinishView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimerAndProgress(timerData: LeoSprintTimerData)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTimerVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setContinueButtonsVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPlayersList(players: List<PlayerDomain>)

    /**
     * Runs once, because replaying it after the screen is re-created would open the waiting screen
     * a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startPlayersWaitingScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()
}
