package com.quavolio.modules.core.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserNotificationApi {
    @FormUrlEncoded
    @POST("api/v1/user/notification/billing-message")
    fun setNotificationBillingMessage(@Field("type") type: String, @Field("email") email: String): Completable
}
