/*
 * Both commands use the one-execution strategy, so each reaches a view once and is not replayed
 * later.
 */
package com.quavolio.modules.features.rate.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface RateView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openStorePage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
