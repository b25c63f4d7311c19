/*
 * Lists the select-level view's commands and tells Moxy how to queue each one; methods without
 * their own annotation take the interface's one-shot default.
 */
package com.quavolio.android.clean.presentation.welcomechat.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface IWelcomeChatSelectLevel : MvpView {
    /**
     * Show and hide share this tag, so the queue keeps only the newer of the two.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgressBar()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun hideProgressBar()

    fun showError()
    fun showErrorInet()
    fun setLevelSuccess()
    fun setLevelSuccessStartWelcomeTest()
    fun openPayWallScreen()
    fun startPersonalPlanLoadingScreen()
}
