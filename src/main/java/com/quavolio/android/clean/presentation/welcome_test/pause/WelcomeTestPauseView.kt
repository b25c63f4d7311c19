/*
 * Commands for the pause screen. The interface-wide OneExecutionStateStrategy makes each
 * navigation run once and never replay when the view is recreated.
 */
package com.quavolio.android.clean.presentation.welcome_test.pause

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeTestPauseView : MvpView {
    fun resumeTest()
    fun closeTest()
}
