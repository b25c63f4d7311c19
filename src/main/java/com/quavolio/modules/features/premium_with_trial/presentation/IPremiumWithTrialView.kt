/*
 * Declares what a presenter can tell the premium-with-trial paywall screen to do: show products
 * and description text, toggle progress indicators, show error, HMS and cache dialogs, show
 * reviews and log the purchase analytics event. Each StateStrategyType annotation sets how the
 * matching state class keeps that call for views that attach later.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.ReviewModel
import com.quavolio.android.content.model.PurchaseModel
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.payment.domain.dto.PaymentSystem

interface IPremiumWithTrialView : MvpView {

    /**
     * These nine calls have no strategy annotation. The state class gives them AddToEndStrategy,
     * so every call is queued and replayed in call order to a newly attached view.
     */
    fun setPremiumScreenDescription(text: String)
    fun setPremiumScreenDescriptionForTrialDays(trialDaysCount: Int)
    fun setSingleProduct(product: PurchaseModel)
    fun setDualProducts(mainProduct: PurchaseModel, additionalProduct: PurchaseModel)
    fun setMainProductHitLabel()
    fun setAdditionalProductHitLabel()
    fun showProgressBar()
    fun hideProgressBar()
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInternetError()

    /**
     * With SkipStrategy the error reaches only views attached at call time and is not kept for
     * replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPurchaseError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBillingConnectionError()

    @StateStrategyType(SkipStrategy::class)
    fun showProgressDialog()

    @StateStrategyType(SkipStrategy::class)
    fun hideProgressDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHmsTermsAutoSubscribeStatusRequired(isRequired: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showHmsLoginForResolveConnection(resolutionInfo: ResolutionInfo)

    @StateStrategyType(SkipStrategy::class)
    fun showClearGooglePlayAppCacheDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCancelSubscriptionAgreement(paymentSystem: PaymentSystem, trialDaysCount: Int)

    /**
     * With OneExecutionStateStrategy the call is delivered once. If no view is attached, it waits
     * in the queue, fires on the next view that attaches, and is then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun logAnalyticsEventPaywallPurchase(selectedModel: PurchaseModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPremiumScreenReviews(reviews: List<ReviewModel>)
}
