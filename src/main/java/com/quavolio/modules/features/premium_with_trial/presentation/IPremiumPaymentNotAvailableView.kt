/*
 * Moxy view contract whose strategy annotations decide what a recreated view is given again:
 * lasting setup is kept for replay, while one-off actions run once.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.net.Uri
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * The screen shown when no store can take a payment: a message for the user's premium status and
 * the optional link and billing-notification buttons.
 */
interface IPremiumPaymentNotAvailableView : MvpView {

    /**
     * All three message methods share the tag "message", so a later call of any of them replaces
     * an earlier one and only the newest message is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class, tag = "message")
    fun showPremiumWithSubscription(isUnlimited: Boolean, premiumUntil: String?, message: String)

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "message")
    fun showPremiumWithTrialMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "message")
    fun showPremiumWithoutTrialMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initRedirectByLinkButton(textButton: String, linkStr: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initSendBillingMessageButton(textButton: String)

    /**
     * OneExecution: delivered once and then dropped, so a returning view does not reopen the
     * dialog or the browser.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCompletedSuccessfullyDialog(titleText: String, email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrowser(linkUri: Uri)
}
