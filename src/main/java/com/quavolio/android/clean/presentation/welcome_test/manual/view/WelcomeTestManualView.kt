/*
 * View contract for a manual screen. showLoading, showContent and showError share the "content"
 * tag, so only the latest of the three is kept and replayed to a re-attached view. openQuestions
 * and closeTest run once.
 */
package com.quavolio.android.clean.presentation.welcome_test.manual.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeTestManualView : MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showContent()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError()

    /**
     * These two fall under the interface-wide OneExecutionStateStrategy, so each navigation call
     * is delivered once and is not replayed after the view is recreated.
     */
    fun openQuestions()
    fun closeTest()
}
