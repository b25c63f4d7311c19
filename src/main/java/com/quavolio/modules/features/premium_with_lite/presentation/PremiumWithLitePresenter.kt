/*
 * Drives the paywall. getProducts loads the list and turns it into headed sections for the view. A
 * purchase runs in steps: initPaymentProcess saves the chosen product, the payment manager
 * connects to the store, startPurchase asks the server for a payment id and launches the store
 * flow, and onPurchasesUpdated sends the bought item back to the server through purchaseCompleted.
 * Progress shown in startPurchase stays up until a later step or an error hides it. Every
 * subscription goes into one CompositeDisposable, which onDestroy disposes together with the
 * payment manager.
 */
package com.quavolio.modules.features.premium_with_lite.presentation

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository
import com.quavolio.modules.features.premium_with_lite.data.PremiumWithLiteProductsResponse
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem.Product.OfferType
import com.quavolio.modules.utils.CurrencyUtils
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads the premium and lite products and buys the one the user taps through Google Play: the
 * server starts the payment, the store's flow takes it, and the server confirms the purchase.
 */
@InjectViewState
class PremiumWithLitePresenter @Inject constructor(
    private val repository: IPremiumWithLiteRepository,
    private val paymentManager: IGmsPaymentManager,
) : MvpPresenter<IPremiumWithLiteView>() {

    /**
     * Once this is disposed in onDestroy, any subscription added later is disposed immediately.
     */
    private val disposables = CompositeDisposable()

    /** The last product the user chose to buy, so the purchase can be retried. */
    private var selectedCampaignId: String? = null
    /**
     * Only the product id gates a purchase; the campaign id may stay null and is passed on as
     * null.
     */
    private var selectedProductId: Int? = null

    fun getProducts() {
        // Clearing a previous error first lets a retry from the error state show only the
        // progress.
        viewState.hideError()
        viewState.showProgress()
        disposables.add(
            repository.getProducts()
                .applySchedulers()
                .subscribe({ response ->
                    viewState.hideProgress()
                    viewState.setProducts(toListItems(response))
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showError()
                })
        )
    }

    fun initPaymentProcess(activity: Activity, campaignId: String, productId: Int) {
        // Saving the choice first lets initPaymentProcessWithSelectedPremiumType be called again
        // later to retry the same product.
        selectedCampaignId = campaignId
        selectedProductId = productId
        initPaymentProcessWithSelectedPremiumType(activity)
    }

    /** Buys the product chosen last; without one nothing starts. */
    fun initPaymentProcessWithSelectedPremiumType(activity: Activity) {
        val productId = selectedProductId ?: return
        val campaignId = selectedCampaignId
        // The listener is registered before connecting so that the store's purchase result reaches
        // onPurchasesUpdated.
        paymentManager.init { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
        disposables.add(
            paymentManager.connect(AndroidSchedulers.mainThread())
                .subscribe({ isConnected ->
                    if (isConnected) {
                        // connect is observed on the main thread, so the purchase starts from
                        // there with the activity passed in.
                        startPurchase(activity, productId, campaignId)
                    } else {
                        // The store could not be reached; clearing its cache is what the user
                        // can do about it.
                        viewState.showClearGooglePlayAppCacheDialog()
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.showClearGooglePlayAppCacheDialog()
                })
        )
    }

    /** Purchases go through Google Play, whose results come to the purchase listener, not intents. */
    fun handleHmsIntentResult(intent: Intent) {
        Logger.warn("PremiumWithLite: store result intent ignored, purchases go through Google Play: $intent")
    }

    /**
     * Progress shown here is hidden only by the failure branches below, or by onPurchasesUpdated
     * once the store answers.
     */
    private fun startPurchase(activity: Activity, productId: Int, campaignId: String?) {
        viewState.showProgress()
        disposables.add(
            paymentManager.callPaymentRequest(productId, PROVIDER_GOOGLE_PLAY, campaignId)
                .applySchedulers()
                .subscribe({ started ->
                    val purchaseId = started.first?.paymentId
                    // started pairs the server's payment record with the product id to buy. The
                    // store flow launches, as a subscription, only when both are present.
                    val startedProductId = started.second
                    if (purchaseId != null && startedProductId != null) {
                        paymentManager.callGooglePlayPaymentRequest(
                            startedProductId, purchaseId, activity, BillingClient.ProductType.SUBS
                        )
                    } else {
                        viewState.hideProgress()
                        viewState.showError()
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showError()
                })
        )
    }

    /**
     * Called by the payment manager with the store's result code. Only the first purchase in the
     * list is confirmed with the server.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any code other than OK and ITEM_ALREADY_OWNED, for example a cancelled flow, only hides
        // progress and shows no error.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val purchase = purchases?.firstOrNull()
                if (purchase == null) {
                    // An OK result with no purchase ends quietly: progress goes away and nothing
                    // else is shown.
                    viewState.hideProgress()
                    return
                }
                disposables.add(
                    paymentManager.purchaseCompleted(purchase)
                        .applySchedulers()
                        .subscribe({ isCompleted ->
                            viewState.hideProgress()
                            // The screen closes only when the server confirms the purchase; false
                            // or an error leaves it open in the error state.
                            if (isCompleted) viewState.closePayment() else viewState.showError()
                        }, { error ->
                            Logger.error(error.message)
                            viewState.hideProgress()
                            viewState.showError()
                        })
                )
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                viewState.hideProgress()
                // The subscription is managed in the store, so the dialog offers to open it.
                viewState.showAlreadyOwnedError(true)
            }
            else -> viewState.hideProgress()
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed first, so their callbacks stop before destroy ends the
        // payment manager's store connection.
        disposables.dispose()
        paymentManager.destroy()
        super.onDestroy()
    }

    /**
     * Products keep their server order inside each group. With A as default, B as full and C as
     * lite, the list is: description header, special-offer header, B, C, base-tariff header, A. An
     * empty response gives only the description header.
     */
    private fun toListItems(response: PremiumWithLiteProductsResponse): List<PremiumWithLiteListItem> {
        val products = response.products.map { toListProduct(it) }
        val specialOffers = products.filter { it.offerType != OfferType.DEFAULT_TARIFF }
        val baseTariffs = products.filter { it.offerType == OfferType.DEFAULT_TARIFF }
        val items = mutableListOf<PremiumWithLiteListItem>(PremiumWithLiteListItem.PremiumDescriptionHeader)
        if (specialOffers.isNotEmpty()) {
            items += PremiumWithLiteListItem.SpecialOfferHeader
            items += specialOffers
        }
        if (baseTariffs.isNotEmpty()) {
            items += PremiumWithLiteListItem.BaseTariffHeader
            items += baseTariffs
        }
        return items
    }

    /**
     * Any offer type other than the two special ones, null included, maps to DEFAULT_TARIFF and so
     * lands in the base-tariff group.
     */
    private fun toListProduct(product: PremiumWithLiteProductsResponse.Product) =
        PremiumWithLiteListItem.Product(
            campaignId = product.campaignId,
            productId = product.productId,
            name = product.name,
            priceWithCurrency = CurrencyUtils.getPriceWithCurrency(product.price, product.currency),
            discountWithCurrency = product.discountPrice?.let {
                // A missing discount stays null instead of being formatted.
                CurrencyUtils.getPriceWithCurrency(it, product.currency)
            },
            goldPeriod = product.goldPeriod,
            offerType = when (product.offerType) {
                "special_offer_full" -> OfferType.SPECIAL_OFFER_FULL
                "special_offer_lite" -> OfferType.SPECIAL_OFFER_LITE
                else -> OfferType.DEFAULT_TARIFF
            }
        )

    private companion object {
        /** The server's name of the Google Play provider (ProviderType.GOOGLE_PLAY_PAYMENT). */
        const val PROVIDER_GOOGLE_PLAY = "google_play"
    }
}
