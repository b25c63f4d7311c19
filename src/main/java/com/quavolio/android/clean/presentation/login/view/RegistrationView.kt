/*
 * Declares the commands a presenter sends to the sign-up screen and how each is kept for a view
 * that attaches later. Unannotated commands run once. The button config and the enabled flag keep
 * only their latest value. showProgress and hideProgress share one tag, so only the last of the
 * two is replayed.
 */
package com.quavolio.android.clean.presentation.login.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig

/** The sign-up screen: a new account by e-mail and password, or by a social network account. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface RegistrationView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoginButtons(config: LoginButtonConfig)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRegistrationEnabled(enabled: Boolean)

    /**
     * Shares the "progress" tag with hideProgress, so a later hide removes a queued show.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun hideProgress()

    fun openDashboard()
    fun openSelectLanguage()
    fun openBindAccounts()
    fun openSetMail()
    fun openWelcomeChat(newWelcomeChainUi: Boolean)
    fun openLevelSurvey()
    fun showInvalidCredentials()
    fun showNoConnection()
    fun showRegistrationError()
}
