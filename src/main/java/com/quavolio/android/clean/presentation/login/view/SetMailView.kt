/*
 * Declares the set-mail screen's commands. The e-mail and the Done button state keep their last
 * value for a view that attaches later. showProgress and hideProgress share the "progress" tag, so
 * only the latest of them is kept. The result commands at the end run once by the interface
 * default.
 */
package com.quavolio.android.clean.presentation.login.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** Asks for the e-mail a social network account came without, then creates the account. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SetMailView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmail(email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDoneEnabled(enabled: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun hideProgress()

    fun onAccountCreated()
    fun showAccountExists()
    fun showError()
}
