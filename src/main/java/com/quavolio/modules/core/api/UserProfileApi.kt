package com.quavolio.modules.core.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserProfileApi {
    @FormUrlEncoded
    @POST("api/v1/user/payment-attempt")
    fun setPaymentAttempt(@Field("offer_page_key") offerPageKey: String): Completable
}
