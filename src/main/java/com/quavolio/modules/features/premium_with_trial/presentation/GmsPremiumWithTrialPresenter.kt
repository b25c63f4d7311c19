/*
 * Drives the Google Play subscription paywall in three steps: connectAndUpdateModels connects
 * billing and refreshes the product models as subscriptions, onProductSelected asks the server for
 * a payment and then opens Play's billing flow, and onPurchasesUpdated passes the resulting
 * purchase to purchaseCompleted. The purchase callback is handed to the payment manager in init
 * before connecting, so Play's results reach onPurchasesUpdated. A progress bar covers loading and
 * a progress dialog covers buying; the dialog stays up from the tap until Play's answer or a
 * failure hides it. All subscriptions sit in one CompositeDisposable that onDestroy disposes.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.arellomobile.mvp.InjectViewState
import com.quavolio.android.content.model.PurchaseModel
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The trial paywall through Google Play: the server starts each payment, Play's billing flow takes
 * it, and the purchase counts only once the server has confirmed it.
 */
@InjectViewState
class GmsPremiumWithTrialPresenter @Inject constructor(
    private val paymentManager: IGmsPaymentManager,
) : PremiumWithTrialPresenter() {

    /**
     * Holds every request this presenter starts, so onDestroy can cancel them together and no
     * callback reaches a torn-down view.
     */
    private val disposables = CompositeDisposable()

    override fun connectAndUpdateModels() {
        viewState.showProgressBar()
        // Registered before connect, so the callback is in place by the time any purchase can
        // begin.
        paymentManager.init { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
        disposables.add(
            paymentManager.connect(AndroidSchedulers.mainThread())
                .subscribe({ isConnected ->
                    if (isConnected) {
                        updateModels()
                    } else {
                        viewState.hideProgressBar()
                        viewState.showBillingConnectionError()
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgressBar()
                    viewState.showBillingConnectionError()
                })
        )
    }

    private fun updateModels() {
        disposables.add(
            paymentManager.updatePurchaseModel(purchaseModels, BillingClient.ProductType.SUBS)
                .applySchedulers()
                .subscribe({ models ->
                    viewState.hideProgressBar()
                    showProducts(models)
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgressBar()
                    viewState.showInternetError()
                })
        )
    }

    /** A new tap drops the purchase an earlier tap started and never finished. */
    override fun onBuyClickListener() {
        disposables.add(
            paymentManager.clearSelectedProductAndPurchaseId()
                .applySchedulers()
                .subscribe({}, { Logger.error(it.message) })
        )
    }

    override fun onProductSelected(activity: Activity, model: PurchaseModel) {
        viewState.showProgressDialog()
        // Stored before the request so getSelectedModel can return it for the analytics event
        // after Play reports a purchase.
        paymentManager.initSelectedProduct(model)
        disposables.add(
            paymentManager.callPaymentRequest(model.productId, PROVIDER_GOOGLE_PLAY, null)
                .applySchedulers()
                .subscribe({ started ->
                    val purchaseId = started.first?.paymentId
                    val productId = started.second
                    if (purchaseId != null && productId != null) {
                        paymentManager.callGooglePlayPaymentRequest(
                            productId, purchaseId, activity, BillingClient.ProductType.SUBS
                        )
                    } else {
                        viewState.hideProgressDialog()
                        viewState.showPurchaseError()
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgressDialog()
                    viewState.showInternetError()
                })
        )
    }

    /** Google Play sends its results to the purchase listener, not as screen results. */
    override fun handleOnResultData(intent: Intent) {
        Logger.warn("GmsPremiumWithTrial: store result intent ignored, results come from Play: $intent")
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase of the update is confirmed; an OK with no purchases just
                // closes the dialog.
                val purchase = purchases?.firstOrNull()
                if (purchase == null) {
                    viewState.hideProgressDialog()
                    return
                }
                disposables.add(
                    paymentManager.purchaseCompleted(purchase)
                        .applySchedulers()
                        .subscribe({ isCompleted ->
                            viewState.hideProgressDialog()
                            if (isCompleted) {
                                // The analytics event is skipped when no selected model is stored,
                                // but the screen closes either way.
                                paymentManager.getSelectedModel()?.let { viewState.logAnalyticsEventPaywallPurchase(it) }
                                viewState.close()
                            } else {
                                viewState.showPurchaseError()
                            }
                        }, { error ->
                            Logger.error(error.message)
                            viewState.hideProgressDialog()
                            viewState.showPurchaseError()
                        })
                )
            }
            // A cancel hides the dialog with no error message.
            BillingClient.BillingResponseCode.USER_CANCELED -> viewState.hideProgressDialog()
            // Play itself can't sell here; clearing its cache is what the user can try.
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                viewState.hideProgressDialog()
                viewState.showClearGooglePlayAppCacheDialog()
            }
            else -> {
                viewState.hideProgressDialog()
                viewState.showPurchaseError()
            }
        }
    }

    override fun onDestroy() {
        // Requests are disposed before the manager is destroyed, so their callbacks cannot run
        // once the manager is gone.
        disposables.dispose()
        paymentManager.destroy()
        super.onDestroy()
    }

    private companion object {
        /** The server's name of the Google Play provider (ProviderType.GOOGLE_PLAY_PAYMENT). */
        const val PROVIDER_GOOGLE_PLAY = "google_play"
    }
}
