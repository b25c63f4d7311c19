package com.quavolio.modules.features.payment.domain

import android.app.Activity
import androidx.core.util.Pair
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.quavolio.android.clean.data.network.response.PurchaseResponse
import com.quavolio.android.content.model.PurchaseModel
import com.quavolio.modules.features.payment.domain.dto.ProductIdWithCurrency
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/** Purchases through Google Play Billing. */
interface IGmsPaymentManager {
    fun getSelectedModel(): PurchaseModel?
    fun init(purchaseFinishedListener: PurchasesUpdatedListener)
    fun connect(observeResultOn: Scheduler): Single<Boolean>
    fun destroy()
    fun callPaymentRequest(productId: Int, provider: String, campaignId: String?): Observable<Pair<PurchaseResponse, Int>>
    fun callGooglePlayPaymentRequest(productId: Int, purchaseId: String, activity: Activity, type: String)
    fun purchaseCompleted(googlePurchase: Purchase): Observable<Boolean>
    fun purchaseCompleted(googlePurchase: PurchaseHistoryRecord): Observable<Boolean>
    fun initSelectedProduct(purchaseModel: PurchaseModel)
    fun clearSelectedProductAndPurchaseId(): Completable
    fun updatePurchaseModel(purchaseModels: List<@JvmSuppressWildcards PurchaseModel>, productType: String): Single<List<PurchaseModel>>
    fun getPurchaseHistory(): Single<List<PurchaseHistoryRecord>>
    fun isBillingClientReady(): Boolean
    fun checkPurchase(purchases: List<@JvmSuppressWildcards PurchaseHistoryRecord>): Single<PurchaseHistoryRecord>
    fun getMarketCurrenciesForSubscriptionProducts(
        productIdList: List<Int>,
        productType: String,
        observeResultOn: Scheduler
    ): Single<List<ProductIdWithCurrency>>
}
