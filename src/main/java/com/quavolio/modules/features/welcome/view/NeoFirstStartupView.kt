/*
 * The first start-up screen's two navigation commands, each delivered once and not replayed after
 * a view has received it.
 */
package com.quavolio.modules.features.welcome.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface NeoFirstStartupView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRegistration()
}
