package com.quavolio.modules.features.payment.domain

import android.app.Activity
import android.content.Intent
import androidx.core.util.Pair
import com.quavolio.android.clean.data.network.response.PurchaseResponse
import com.quavolio.modules.features.payment.domain.dto.ProductIdWithCurrency
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/** Buying products through the store the device has (connect, start, finish, listen for results). */
interface IProductInteractor {

    /** The outcome of a purchase, with the store's status code. */
    sealed class PurchaseStatus(val statusCode: Int) {
        class Success(statusCode: Int) : PurchaseStatus(statusCode)
        class ProductAlreadyOwned(statusCode: Int) : PurchaseStatus(statusCode)
        class UnknownError(statusCode: Int) : PurchaseStatus(statusCode)
    }

    fun connect(observeResultOn: Scheduler): Single<Boolean>

    /** Starts the purchase on the server; the pair holds its response and the product id. */
    fun startPurchase(productId: Int, campaignId: String?): Observable<Pair<PurchaseResponse, Int>>

    /** Opens the store's purchase flow for a purchase started with [startPurchase]. */
    fun createPurchase(productId: Int, purchaseId: String?, activity: Activity, type: String)

    fun listenPaymentResults(): Observable<PurchaseStatus>

    fun handlePaymentResultIntent(intent: Intent): Completable

    fun getMarketCurrenciesForProductIds(
        productIds: List<Int>,
        productType: String,
        observeResultOn: Scheduler
    ): Single<List<ProductIdWithCurrency>>
}
