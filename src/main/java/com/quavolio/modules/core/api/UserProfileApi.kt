package com.quavolio.modules.core.api

import com.quavolio.android.clean.data.network.response.BaseResponse
import com.quavolio.modules.features.language.data.request.LanguageListRequest
import com.quavolio.modules.features.language.data.request.SetLanguageRequest
import com.quavolio.modules.features.language.data.request.SetNativeLanguageRequest
import com.quavolio.modules.features.language.data.response.LanguageChangeResponse
import com.quavolio.modules.features.language.data.response.LanguageResponse
import com.quavolio.modules.features.language_locale.data.response.NativeLanguageResponse
import com.quavolio.modules.features.user_profile.data.response.AutologinResponse
import com.quavolio.modules.features.user_profile.data.response.VoiceSettingsResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserProfileApi {
    @GET("api/v1/user/autologin")
    fun getAutologin(): Single<AutologinResponse>

    @FormUrlEncoded
    @POST("api/v1/user/words-promise")
    fun setUserWordsPromise(@Field("words_promise") userWordsPromise: Int): Completable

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

    /** Sends the leo-guide step the user has finished. */
    @FormUrlEncoded
    @POST("api/v1/user/leo-guide-step")
    fun setLeoGuideStep(@Field("step") step: Int): Single<BaseResponse>

    /** Sends a support request: the user's email and message, the support mode and screen it came from, and attached files. */
    @Multipart
    @POST("api/v1/user/feedback")
    fun sendFeedback(
        @Part("email") email: RequestBody,
        @Part("message") message: RequestBody,
        @Part("mode") mode: RequestBody,
        @Part("screen") screen: RequestBody,
        @Part attachments: List<MultipartBody.Part>
    ): Completable

    /** The voice-over accents the user can choose from, with the chosen one marked. */
    @GET("api/v1/user/voice-settings")
    fun getVoiceSettings(): Single<VoiceSettingsResponse>

    @FormUrlEncoded
    @POST("api/v1/user/voice-settings")
    fun setVoiceSettings(@Field("voice_id") voiceId: Int): Completable
}
