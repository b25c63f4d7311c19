/*
 * Payment endpoints in two styles: RxJava calls for starting and validating a purchase, offers and
 * products, and suspend calls for offer pages and subscription changes. A suspend call returns its
 * decoded body or throws on failure; those returning Unit discard the body.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.PaymentRequestBody
import com.quavolio.android.clean.data.network.response.PurchaseResponse
import com.quavolio.android.clean.data.network.response.ValidatePurchaseResponse
import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.android.content.model.ValidatePaymentModel
import com.quavolio.modules.features.manage_subscription.data.dto.SubscriptionCancelReasonRequest
import com.quavolio.modules.features.manage_subscription.data.dto.config.OfferDto
import com.quavolio.modules.features.premium_with_lite.data.PremiumWithLiteProductsResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {
    @POST("api/v1/payment/start")
    fun paymentStartRequest(@Body body: PaymentRequestBody): Observable<PurchaseResponse>

    @POST("api/v1/payment/validate")
    fun validatePurchase(@Body body: ValidatePaymentModel): Observable<ValidatePurchaseResponse>

    @GET("api/v1/payment/offer")
    fun getOfferPageInfo(): Single<CampaignInfoDomain>

    /**
     * The offer key fills the path, e.g. key "abc" requests api/v1/payment/offer/abc.
     */
    @GET("api/v1/payment/offer/{key}")
    suspend fun getOfferPage(@Path("key") offerPageKey: String): OfferDto

    @GET("api/v1/payment/offer/key")
    fun getOfferPageKey(): Single<String>

    @POST("api/v1/payment/{payment_id}/cancel")
    suspend fun cancelSubscription(@Path("payment_id") paymentId: Long)

    /**
     * The payment id fills the path and the campaign id is appended as a query, e.g. ids 5 and 9
     * give api/v1/payment/5/update?campaign_id=9.
     */
    @POST("api/v1/payment/{payment_id}/update")
    suspend fun updateSubscription(@Path("payment_id") paymentId: Long, @Query("campaign_id") campaignId: Long)

    @POST("api/v1/payment/cancel-reason")
    suspend fun setSubscriptionCancelReason(@Body body: SubscriptionCancelReasonRequest)

    @GET("api/v1/payment/premium-with-lite/products")
    fun getPremiumWithLiteProducts(): Single<PremiumWithLiteProductsResponse>
}
