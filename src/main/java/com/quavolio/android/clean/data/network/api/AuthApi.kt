/*
 * Retrofit endpoints that sign a user in, either by a social network token or by the stored
 * "remember" cookie value, each posted as a form.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.response.GetAuthResponse
import com.quavolio.android.clean.data.network.response.GetExternalLoginResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {
    @FormUrlEncoded
    @POST("api/v1/auth/external")
    fun authExternal(
        @Field("type") type: String?,
        @Field("token") token: String?,
        @Field("email") email: String?
    ): Observable<GetExternalLoginResponse>

    /**
     * The cookie value goes as the form field "remember"; the answer holds the new token.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/remember")
    fun authByRememberCookie(@Field("remember") remember: String): Observable<GetAuthResponse>
}
