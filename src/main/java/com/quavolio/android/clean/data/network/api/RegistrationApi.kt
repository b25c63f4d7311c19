/*
 * Sign-up endpoints posted as forms, by e-mail and password or by a social network token; both
 * send locale, country and inv_code. Retrofit leaves out of the form any parameter passed as null.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.data.network.response.MobileAuthResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegistrationApi {
    @FormUrlEncoded
    @POST("api/v1/registration")
    fun register(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("locale") locale: String?,
        @Field("country") country: String?,
        @Field("inv_code") invCode: String?
    ): Observable<MobileAuthResponse>

    /**
     * Unlike register, the answer is a GetLoginResponse holding the signed-in user.
     */
    @FormUrlEncoded
    @POST("api/v1/registration/external")
    fun registerExternal(
        @Field("type") type: String?,
        @Field("token") token: String?,
        @Field("email") email: String?,
        @Field("locale") locale: String?,
        @Field("country") country: String?,
        @Field("inv_code") invCode: String?
    ): Observable<GetLoginResponse>
}
