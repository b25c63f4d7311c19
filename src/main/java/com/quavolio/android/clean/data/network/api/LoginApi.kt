package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.data.network.response.MobileAuthResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {
    @FormUrlEncoded
    @POST("api/v1/login")
    fun login(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("partner_key") partnerKey: String?
    ): Observable<MobileAuthResponse>

    @FormUrlEncoded
    @POST("api/v1/login/external")
    fun loginExternal(
        @Field("type") type: String?,
        @Field("token") token: String?
    ): Observable<GetLoginResponse>
}
