/*
 * Moxy's command queue for the paywall view. Each method wraps its call in a command and hands it
 * to mViewCommands.beforeApply so the strategy can store it. It then applies the call to every
 * attached view and calls afterApply. AddToEndSingleStrategy keeps one command per tag, and
 * OneExecutionStateStrategy drops a command once a view has run it. SkipStrategy stores nothing,
 * so a skipped call made while no view is attached is lost.
 */
package com.quavolio.modules.features.premium_with_lite.presentation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem

/** Moxy's view state of [IPremiumWithLiteView]: records each call as a command and replays it to views that attach later. */
class `IPremiumWithLiteView$$State` : MvpViewState<IPremiumWithLiteView>(), IPremiumWithLiteView {
    override fun setProducts(products: List<PremiumWithLiteListItem>) {
        val command = SetProductsCommand(products)
        // beforeApply runs before the view check, so a call made while detached is still recorded
        // by its strategy.
        mViewCommands.beforeApply(command)

        // With no view attached, the call stops here and the stored command waits for the next
        // attach.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setProducts(products)
        }

        // afterApply lets the strategy react after execution; under AddToEndSingleStrategy the
        // command simply stays queued.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // For example, getProducts run while detached queues hideError, showProgress, hideProgress
        // and then setProducts. showProgress is removed when hideProgress arrives, leaving
        // hideError, hideProgress and setProducts to replay in that order.
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showError()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideError()
        }

        mViewCommands.afterApply(command)
    }

    override fun closePayment() {
        // A closePayment made while detached is replayed once on the next attach and then removed
        // in afterApply, so it never closes a screen twice.
        val command = ClosePaymentCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.closePayment()
        }

        mViewCommands.afterApply(command)
    }

    override fun showHmsLoginForResolveConnection(resolutionInfo: ResolutionInfo) {
        val command = ShowHmsLoginForResolveConnectionCommand(resolutionInfo)
        // SkipStrategy's beforeApply stores nothing, so a login request raised with no view
        // attached is dropped.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showHmsLoginForResolveConnection(resolutionInfo)
        }

        mViewCommands.afterApply(command)
    }

    override fun showClearGooglePlayAppCacheDialog() {
        // Like the login request, this dialog is lost if it is raised while no view is attached.
        val command = ShowClearGooglePlayAppCacheDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showClearGooglePlayAppCacheDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlreadyOwnedError(withRedirect: Boolean) {
        // Unlike the skipped dialogs, the already-owned error survives a moment with no view
        // attached and shows once when a view returns.
        val command = ShowAlreadyOwnedErrorCommand(withRedirect)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showAlreadyOwnedError(withRedirect)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The setProducts tag keeps only the newest list, so a reattached view is handed just the last
     * products.
     */
    inner class SetProductsCommand(val products: List<PremiumWithLiteListItem>) : ViewCommand<IPremiumWithLiteView>("setProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.setProducts(products)
        }
    }

    inner class ShowProgressCommand : ViewCommand<IPremiumWithLiteView>("progress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<IPremiumWithLiteView>("progress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowErrorCommand : ViewCommand<IPremiumWithLiteView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.showError()
        }
    }

    inner class HideErrorCommand : ViewCommand<IPremiumWithLiteView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.hideError()
        }
    }

    inner class ClosePaymentCommand : ViewCommand<IPremiumWithLiteView>("closePayment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.closePayment()
        }
    }

    /**
     * Holds resolutionInfo only for the immediate call, because SkipStrategy never replays it.
     */
    inner class ShowHmsLoginForResolveConnectionCommand(val resolutionInfo: ResolutionInfo) : ViewCommand<IPremiumWithLiteView>("showHmsLoginForResolveConnection", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.showHmsLoginForResolveConnection(resolutionInfo)
        }
    }

    inner class ShowClearGooglePlayAppCacheDialogCommand : ViewCommand<IPremiumWithLiteView>("showClearGooglePlayAppCacheDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.showClearGooglePlayAppCacheDialog()
        }
    }

    /**
     * Stores withRedirect so the replayed dialog matches the presenter's original argument.
     */
    inner class ShowAlreadyOwnedErrorCommand(val withRedirect: Boolean) : ViewCommand<IPremiumWithLiteView>("showAlreadyOwnedError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithLiteView) {
            mvpView.showAlreadyOwnedError(withRedirect)
        }
    }
}
