package com.quavolio.modules.core.api

import com.quavolio.modules.features.language.data.request.LanguageListRequest
import com.quavolio.modules.features.language.data.request.SetLanguageRequest
import com.quavolio.modules.features.language.data.request.SetNativeLanguageRequest
import com.quavolio.modules.features.language.data.response.LanguageChangeResponse
import com.quavolio.modules.features.language.data.response.LanguageResponse
import com.quavolio.modules.features.language_locale.data.response.NativeLanguageResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserProfileApi {
    @FormUrlEncoded
    @POST("api/v1/user/payment-attempt")
    fun setPaymentAttempt(@Field("offer_page_key") offerPageKey: String): Completable

    @POST("api/v1/user/languages")
    fun getLanguageList(@Body request: LanguageListRequest): Single<LanguageResponse>

    @POST("api/v1/user/target-language")
    fun setTargetLanguage(@Body request: SetLanguageRequest): Single<LanguageChangeResponse>

    @POST("api/v1/user/native-language")
    fun setNativeLanguage(@Body request: SetNativeLanguageRequest): Single<LanguageChangeResponse>

    @GET("api/v1/user/native-languages")
    fun getNativeLanguageList(): Single<NativeLanguageResponse>

    @FormUrlEncoded
    @POST("api/v1/user/push-token")
    fun savePushToken(@Field("token") token: String): Completable
}
