/*
 * Declares the calls the bind presenter makes to its screen, and how the view state keeps each one
 * for views that attach later.
 */
package com.quavolio.android.clean.presentation.login.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** Binding a social network account to an existing account by its password. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface BindAccountsView : MvpView {
    /**
     * Add-to-end-single: only the latest showEmail call is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmail(email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSocialNetwork(type: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBindEnabled(enabled: Boolean)

    /**
     * Show and hide share one tag, so only the last of the two is kept.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun hideProgress()

    /**
     * Methods without their own annotation take the interface's one-execution strategy: delivered
     * once, not replayed again.
     */
    fun openDashboard()
    fun showInvalidCredentials()
    fun showNoConnection()
    fun showError()
}
