package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.PaymentRequestBody
import com.quavolio.android.clean.data.network.response.PurchaseResponse
import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.modules.features.manage_subscription.data.dto.config.OfferDto
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {
    @POST("api/v1/payment/start")
    fun paymentStartRequest(@Body body: PaymentRequestBody): Observable<PurchaseResponse>

    @GET("api/v1/payment/offer")
    fun getOfferPageInfo(): Single<CampaignInfoDomain>

    @GET("api/v1/payment/offer/{key}")
    suspend fun getOfferPage(@Path("key") offerPageKey: String): OfferDto

    @GET("api/v1/payment/offer/key")
    fun getOfferPageKey(): Single<String>
}
