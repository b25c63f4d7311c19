/*
 * Lists the commands the challenge presenter sends to its view, each with the Moxy strategy that
 * decides how it is replayed.
 */
package com.quavolio.modules.features.challenge.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The challenge dialog: the user picks a daily words promise, sends it, then confirms. */
interface IStartChallengeView : MvpView {
    /**
     * The value list and the confirm step keep their last call each, so a recreated view shows the
     * current step again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromiseValues(values: List<Int>, selected: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConfirm(promise: Int)

    /**
     * The error and the close request are delivered once and then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithUpdateData()
}
