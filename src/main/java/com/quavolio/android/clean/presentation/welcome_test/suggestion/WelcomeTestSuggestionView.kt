/*
 * Lists the suggestion screen's calls. The interface-wide OneExecutionStateStrategy applies to all
 * four, so each is delivered to a view once.
 */
package com.quavolio.android.clean.presentation.welcome_test.suggestion

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeTestSuggestionView : MvpView {
    fun openManual()
    fun openPayment()
    fun showError()
    fun closeTest()
}
