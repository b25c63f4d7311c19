/*
 * Records each IPremiumWithTrialView call from the presenter and forwards it to the currently
 * attached views, so a view that attaches later can be brought up to date. Each override wraps its
 * arguments in a ViewCommand and passes it to mViewCommands.beforeApply, where the command's
 * strategy may queue or drop it. If views are attached, it then calls the same method on each view
 * and finally runs afterApply, so the strategy can prune the queue. The inner command classes hold
 * the arguments and carry the strategy, and MvpViewState replays the queued ones through apply
 * when a view attaches.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.quavolio.android.clean.models.ReviewModel
import com.quavolio.android.content.model.PurchaseModel
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.payment.domain.dto.PaymentSystem

/**
 * Implements the view interface itself, so a presenter can hold it in place of a real view. mViews
 * and mViewCommands come from MvpViewState.
 */
class `IPremiumWithTrialView$$State` : MvpViewState<IPremiumWithTrialView>(), IPremiumWithTrialView {
    /**
     * Order matters. beforeApply runs before the hasNotView check, so the command enters the queue
     * even with no view attached. The early return then skips afterApply, which leaves the command
     * queued for replay.
     */
    override fun setPremiumScreenDescription(text: String) {
        val command = SetPremiumScreenDescriptionCommand(text)
        mViewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Under AddToEndStrategy the text stays
        // queued and is shown once a view attaches.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly from this loop, not through the queued command's
        // apply.
        for (v in mViews) {
            v.setPremiumScreenDescription(text)
        }

        // Under AddToEndStrategy afterApply leaves the command queued, so repeated calls pile up
        // and all are replayed in order.
        mViewCommands.afterApply(command)
    }
    /**
     * This shares AddToEndStrategy with setPremiumScreenDescription, so if both were called,
     * replay applies them in call order and whichever came last ends up shown.
     */
    override fun setPremiumScreenDescriptionForTrialDays(trialDaysCount: Int) {
        val command = SetPremiumScreenDescriptionForTrialDaysCommand(trialDaysCount)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setPremiumScreenDescriptionForTrialDays(trialDaysCount)
        }

        mViewCommands.afterApply(command)
    }
    override fun setSingleProduct(product: PurchaseModel) {
        val command = SetSingleProductCommand(product)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setSingleProduct(product)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Example: calling setSingleProduct(p) and then setDualProducts(m, a) with no view leaves both
     * commands queued. A view that attaches later receives setSingleProduct first and
     * setDualProducts second.
     */
    override fun setDualProducts(mainProduct: PurchaseModel, additionalProduct: PurchaseModel) {
        val command = SetDualProductsCommand(mainProduct, additionalProduct)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setDualProducts(mainProduct, additionalProduct)
        }

        mViewCommands.afterApply(command)
    }
    override fun setMainProductHitLabel() {
        val command = SetMainProductHitLabelCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setMainProductHitLabel()
        }

        mViewCommands.afterApply(command)
    }
    override fun setAdditionalProductHitLabel() {
        val command = SetAdditionalProductHitLabelCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setAdditionalProductHitLabel()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * showProgressBar and hideProgressBar both queue under AddToEndStrategy. Show then hide with
     * no view replays as both calls in that order, so the new view ends with the bar hidden.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showProgressBar()
        }

        mViewCommands.afterApply(command)
    }
    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.hideProgressBar()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Under AddToEndStrategy the command is not removed after delivery. A view that attaches while
     * this state still holds the queue receives close again during replay.
     */
    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.close()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * beforeApply queues the command. If a view is attached, it shows the error and afterApply
     * removes the command. If not, the early return keeps it, so the next attaching view shows the
     * error once.
     */
    override fun showInternetError() {
        val command = ShowInternetErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showInternetError()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * SkipStrategy queues nothing, so this error is lost when called with no view attached.
     */
    override fun showPurchaseError() {
        val command = ShowPurchaseErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showPurchaseError()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The billing connection error waits in the queue until it is shown once, while the purchase
     * error above is dropped when no view is attached.
     */
    override fun showBillingConnectionError() {
        val command = ShowBillingConnectionErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showBillingConnectionError()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Both progress-dialog calls are skipped when no view is attached, so a view attaching later
     * sees neither the show nor the hide.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showProgressDialog()
        }

        mViewCommands.afterApply(command)
    }
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Under AddToEndSingleStrategy, beforeApply drops the earlier command of this kind before
     * queuing, so only the latest isRequired value is replayed. For example, calling with true and
     * then false leaves just false.
     */
    override fun setHmsTermsAutoSubscribeStatusRequired(isRequired: Boolean) {
        val command = SetHmsTermsAutoSubscribeStatusRequiredCommand(isRequired)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setHmsTermsAutoSubscribeStatusRequired(isRequired)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The ResolutionInfo reaches only the views attached at the moment of the call and is not
     * queued.
     */
    override fun showHmsLoginForResolveConnection(resolutionInfo: ResolutionInfo) {
        val command = ShowHmsLoginForResolveConnectionCommand(resolutionInfo)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showHmsLoginForResolveConnection(resolutionInfo)
        }

        mViewCommands.afterApply(command)
    }
    override fun showClearGooglePlayAppCacheDialog() {
        val command = ShowClearGooglePlayAppCacheDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showClearGooglePlayAppCacheDialog()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Only the latest agreement is kept. A second call with a different paymentSystem or
     * trialDaysCount replaces the first in the queue.
     */
    override fun showCancelSubscriptionAgreement(paymentSystem: PaymentSystem, trialDaysCount: Int) {
        val command = ShowCancelSubscriptionAgreementCommand(paymentSystem, trialDaysCount)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.showCancelSubscriptionAgreement(paymentSystem, trialDaysCount)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * When two views are attached, the loop sends the event to both before afterApply removes the
     * command.
     */
    override fun logAnalyticsEventPaywallPurchase(selectedModel: PurchaseModel) {
        val command = LogAnalyticsEventPaywallPurchaseCommand(selectedModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.logAnalyticsEventPaywallPurchase(selectedModel)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Calling with list A and then list B keeps only B queued, and an empty list is queued like
     * any other.
     */
    override fun setPremiumScreenReviews(reviews: List<ReviewModel>) {
        val command = SetPremiumScreenReviewsCommand(reviews)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in mViews) {
            v.setPremiumScreenReviews(reviews)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command class passes its method name as the tag and fixes the strategy that beforeApply
     * and afterApply consult. apply replays the stored arguments onto a view.
     */
    inner class SetPremiumScreenDescriptionCommand(
        val text: String
    ) : ViewCommand<IPremiumWithTrialView>("setPremiumScreenDescription", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setPremiumScreenDescription(text)
        }
    }

    inner class SetPremiumScreenDescriptionForTrialDaysCommand(
        val trialDaysCount: Int
    ) : ViewCommand<IPremiumWithTrialView>("setPremiumScreenDescriptionForTrialDays", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setPremiumScreenDescriptionForTrialDays(trialDaysCount)
        }
    }

    inner class SetSingleProductCommand(
        val product: PurchaseModel
    ) : ViewCommand<IPremiumWithTrialView>("setSingleProduct", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setSingleProduct(product)
        }
    }

    /**
     * Stores both products, so replay passes them back in the same main and additional order.
     */
    inner class SetDualProductsCommand(
        val mainProduct: PurchaseModel,
        val additionalProduct: PurchaseModel
    ) : ViewCommand<IPremiumWithTrialView>("setDualProducts", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setDualProducts(mainProduct, additionalProduct)
        }
    }

    inner class SetMainProductHitLabelCommand : ViewCommand<IPremiumWithTrialView>("setMainProductHitLabel", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setMainProductHitLabel()
        }
    }

    inner class SetAdditionalProductHitLabelCommand : ViewCommand<IPremiumWithTrialView>("setAdditionalProductHitLabel", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setAdditionalProductHitLabel()
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<IPremiumWithTrialView>("showProgressBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<IPremiumWithTrialView>("hideProgressBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.hideProgressBar()
        }
    }

    inner class CloseCommand : ViewCommand<IPremiumWithTrialView>("close", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.close()
        }
    }

    /**
     * The queue decides by the strategy class given here, which is the one the interface
     * annotation names for showInternetError.
     */
    inner class ShowInternetErrorCommand : ViewCommand<IPremiumWithTrialView>("showInternetError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showInternetError()
        }
    }

    inner class ShowPurchaseErrorCommand : ViewCommand<IPremiumWithTrialView>("showPurchaseError", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showPurchaseError()
        }
    }

    inner class ShowBillingConnectionErrorCommand : ViewCommand<IPremiumWithTrialView>("showBillingConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showBillingConnectionError()
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<IPremiumWithTrialView>("showProgressDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<IPremiumWithTrialView>("hideProgressDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Stores one Boolean. AddToEndSingleStrategy keeps at most one command of this kind in the
     * queue.
     */
    inner class SetHmsTermsAutoSubscribeStatusRequiredCommand(
        val isRequired: Boolean
    ) : ViewCommand<IPremiumWithTrialView>("setHmsTermsAutoSubscribeStatusRequired", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setHmsTermsAutoSubscribeStatusRequired(isRequired)
        }
    }

    inner class ShowHmsLoginForResolveConnectionCommand(
        val resolutionInfo: ResolutionInfo
    ) : ViewCommand<IPremiumWithTrialView>("showHmsLoginForResolveConnection", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showHmsLoginForResolveConnection(resolutionInfo)
        }
    }

    inner class ShowClearGooglePlayAppCacheDialogCommand : ViewCommand<IPremiumWithTrialView>("showClearGooglePlayAppCacheDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showClearGooglePlayAppCacheDialog()
        }
    }

    /**
     * Both values sit in one command, so replacing it under AddToEndSingleStrategy swaps the
     * payment system and trial day count together.
     */
    inner class ShowCancelSubscriptionAgreementCommand(
        val paymentSystem: PaymentSystem,
        val trialDaysCount: Int
    ) : ViewCommand<IPremiumWithTrialView>("showCancelSubscriptionAgreement", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.showCancelSubscriptionAgreement(paymentSystem, trialDaysCount)
        }
    }

    inner class LogAnalyticsEventPaywallPurchaseCommand(
        val selectedModel: PurchaseModel
    ) : ViewCommand<IPremiumWithTrialView>("logAnalyticsEventPaywallPurchase", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.logAnalyticsEventPaywallPurchase(selectedModel)
        }
    }

    /**
     * Stores the caller's list reference without copying, so replay hands the view the same list
     * object.
     */
    inner class SetPremiumScreenReviewsCommand(
        val reviews: List<ReviewModel>
    ) : ViewCommand<IPremiumWithTrialView>("setPremiumScreenReviews", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IPremiumWithTrialView) {
            mvpView.setPremiumScreenReviews(reviews)
        }
    }
}
