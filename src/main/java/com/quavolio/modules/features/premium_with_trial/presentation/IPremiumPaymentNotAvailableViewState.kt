/*
 * Every method follows the same three steps: build a command holding its arguments, let the
 * queue's beforeApply place it according to its strategy, then call each attached view and let
 * afterApply finish the strategy's bookkeeping. The inner command classes reapply a stored call to
 * a given view, and their tags and strategies mirror the interface annotations, so the queue can
 * tell which older commands a new one replaces.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import android.net.Uri

/** Moxy's view state of [IPremiumPaymentNotAvailableView]: records each call as a command and replays it to views that attach later. */
class `IPremiumPaymentNotAvailableView$$State` : MvpViewState<IPremiumPaymentNotAvailableView>(), IPremiumPaymentNotAvailableView {
    override fun showPremiumWithSubscription(isUnlimited: Boolean, premiumUntil: String?, message: String) {
        val command = ShowPremiumWithSubscriptionCommand(isUnlimited, premiumUntil, message)
        // beforeApply runs before the view check, so a call made while no view is attached is
        // still queued for the next one.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            // Returning here skips afterApply, which for a one-execution command leaves it queued
            // until a view attaches and receives it.
            return
        }

        for (view in mViews) {
            view.showPremiumWithSubscription(isUnlimited, premiumUntil, message)
        }

        // For AddToEndSingle the command stays queued for replay; for OneExecution this removes it
        // now that the views have seen it.
        mViewCommands.afterApply(command)
    }

    override fun showPremiumWithTrialMessage(message: String) {
        val command = ShowPremiumWithTrialMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showPremiumWithTrialMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPremiumWithoutTrialMessage(message: String) {
        val command = ShowPremiumWithoutTrialMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showPremiumWithoutTrialMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun initRedirectByLinkButton(textButton: String, linkStr: String) {
        // The command keeps both the label and the link, so a recreated screen rebuilds the button
        // as it was configured.
        val command = InitRedirectByLinkButtonCommand(textButton, linkStr)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.initRedirectByLinkButton(textButton, linkStr)
        }

        mViewCommands.afterApply(command)
    }

    override fun initSendBillingMessageButton(textButton: String) {
        val command = InitSendBillingMessageButtonCommand(textButton)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.initSendBillingMessageButton(textButton)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The dialog command is one-execution: shown to the views present now, or to the first view
     * that attaches, and not again.
     */
    override fun showCompletedSuccessfullyDialog(titleText: String, email: String) {
        val command = ShowCompletedSuccessfullyDialogCommand(titleText, email)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCompletedSuccessfullyDialog(titleText, email)
        }

        mViewCommands.afterApply(command)
    }

    override fun openBrowser(linkUri: Uri) {
        // Like the dialog, openBrowser is one-execution, so a recreated screen does not reopen the
        // link.
        val command = OpenBrowserCommand(linkUri)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.openBrowser(linkUri)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Tag "message" is shared with the trial and no-trial commands, so the queue keeps at most one
     * of the three.
     */
    inner class ShowPremiumWithSubscriptionCommand(val isUnlimited: Boolean, val premiumUntil: String?, val message: String) : ViewCommand<IPremiumPaymentNotAvailableView>("message", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what the queue calls when replaying to a view; it repeats the original call
         * with the stored arguments.
         */
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.showPremiumWithSubscription(isUnlimited, premiumUntil, message)
        }
    }

    inner class ShowPremiumWithTrialMessageCommand(val message: String) : ViewCommand<IPremiumPaymentNotAvailableView>("message", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.showPremiumWithTrialMessage(message)
        }
    }

    inner class ShowPremiumWithoutTrialMessageCommand(val message: String) : ViewCommand<IPremiumPaymentNotAvailableView>("message", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.showPremiumWithoutTrialMessage(message)
        }
    }

    /**
     * Each button command has its own tag, so setting up one button never removes the other's
     * command.
     */
    inner class InitRedirectByLinkButtonCommand(val textButton: String, val linkStr: String) : ViewCommand<IPremiumPaymentNotAvailableView>("initRedirectByLinkButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.initRedirectByLinkButton(textButton, linkStr)
        }
    }

    inner class InitSendBillingMessageButtonCommand(val textButton: String) : ViewCommand<IPremiumPaymentNotAvailableView>("initSendBillingMessageButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.initSendBillingMessageButton(textButton)
        }
    }

    inner class ShowCompletedSuccessfullyDialogCommand(val titleText: String, val email: String) : ViewCommand<IPremiumPaymentNotAvailableView>("showCompletedSuccessfullyDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.showCompletedSuccessfullyDialog(titleText, email)
        }
    }

    inner class OpenBrowserCommand(val linkUri: Uri) : ViewCommand<IPremiumPaymentNotAvailableView>("openBrowser", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumPaymentNotAvailableView) {
            mvpView.openBrowser(linkUri)
        }
    }
}
