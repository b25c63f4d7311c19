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

    /** Binds the social account (type, token) to the existing account with this e-mail and password. */
    @FormUrlEncoded
    @POST("api/v1/login/external/bind")
    fun bindExternal(
        @Field("type") type: String?,
        @Field("token") token: String?,
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Observable<GetLoginResponse>

    /** Creates a temporary user, to be bound to an account later; the answer holds its token and user. */
    @FormUrlEncoded
    @POST("api/v1/login/temporary")
    fun createTemporaryUser(@Field("partner_key") partnerKey: String?): Observable<MobileAuthResponse>
}
