/*
 * Builds the HTTP stack for Dagger. One CookieStore feeds two OkHttp clients, and each client is
 * wrapped by its own Retrofit that uses the same Gson converter, RxJava2 call adapter and mobile
 * API base URL; the API interfaces are created from those Retrofits. Most APIs use the default
 * Retrofit, whose client both sends and saves cookies. LoginApi uses the "notSendCookies"
 * Retrofit, whose client saves response cookies but attaches none, and TranslateApi is rebuilt
 * against the server API URL. Every binding is @Singleton, so each one is created once per
 * component.
 */
package com.quavolio.android.clean.di.app

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavolio.android.clean.data.network.CookieStore
import com.quavolio.android.clean.data.network.LLApi
import com.quavolio.android.clean.data.network.api.AuthApi
import com.quavolio.android.clean.data.network.api.FileRepositoryApi
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.api.InterestsApi
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.android.clean.data.network.api.ProfileApi
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.android.clean.data.network.api.RegistrationApi
import com.quavolio.android.clean.data.network.api.SurveyChatApi
import com.quavolio.android.clean.data.network.api.TrainingApi
import com.quavolio.android.clean.data.network.api.TranslateApi
import com.quavolio.android.clean.data.network.api.WelcomeTestApi
import com.quavolio.android.utils.ApiUtils
import com.quavolio.modules.core.api.BattlesApi
import com.quavolio.modules.core.api.CoursesApi
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.api.FileApi
import com.quavolio.modules.core.api.ProgressMapApi
import com.quavolio.modules.core.api.UploadImageApi
import com.quavolio.modules.core.api.UserNotificationApi
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.features.leo_chat.api.LeoChatApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor's context is used to build the CookieStore and to look up both base URLs through
 * ApiUtils.
 */
@Module
class NetworkModule(private val context: Context) {
    /**
     * A default OkHttpClient with no cookie jar. It is bound under the name "unsafe OkHttp" so it
     * does not collide with the unqualified client below.
     */
    @Provides
    @Singleton
    @Named("unsafe OkHttp")
    fun getUnsafeOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().build()

    /**
     * Like the other unqualified API providers, this one uses the default Retrofit, so its calls
     * go through the cookie-sending client.
     */
    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideBattlesApi(retrofit: Retrofit): BattlesApi =
        retrofit.create(BattlesApi::class.java)

    /**
     * Both cookie-aware clients share this one CookieStore, so cookies saved by the login client
     * land in the same store the default client reads from.
     */
    @Provides
    @Singleton
    fun provideCookieStore(): CookieStore =
        CookieStore(context)

    @Provides
    @Singleton
    fun provideCoursesApi(retrofit: Retrofit): CoursesApi =
        retrofit.create(CoursesApi::class.java)

    @Provides
    @Singleton
    fun provideDictionaryApi(retrofit: Retrofit): DictionaryApi =
        retrofit.create(DictionaryApi::class.java)

    @Provides
    @Singleton
    fun provideFileApi(retrofit: Retrofit): FileApi =
        retrofit.create(FileApi::class.java)

    @Provides
    @Singleton
    fun provideFileLoaderApi(retrofit: Retrofit): FileRepositoryApi =
        retrofit.create(FileRepositoryApi::class.java)

    @Provides
    @Singleton
    fun provideGrammarApi(retrofit: Retrofit): GrammarApi =
        retrofit.create(GrammarApi::class.java)

    /**
     * Gson with default settings. It is named "network" so both Retrofits get this instance rather
     * than any other Gson binding.
     */
    @Provides
    @Singleton
    @Named("network")
    fun provideGsonForNetworkOperations(): Gson =
        GsonBuilder().create()

    @Provides
    @Singleton
    fun provideInterestsApi(retrofit: Retrofit): InterestsApi =
        retrofit.create(InterestsApi::class.java)

    @Provides
    @Singleton
    fun provideJungleApi(retrofit: Retrofit): JungleApi =
        retrofit.create(JungleApi::class.java)

    /**
     * Login calls go through the "notSendCookies" Retrofit. Stored cookies are not attached to
     * these requests, but cookies set by the response are still written to the shared CookieStore.
     */
    @Provides
    @Singleton
    fun provideLLLoginApi(@Named("notSendCookies") retrofit: Retrofit): LoginApi =
        retrofit.create(LoginApi::class.java)

    @Provides
    @Singleton
    fun provideLeoChatApi(retrofit: Retrofit): LeoChatApi =
        retrofit.create(LeoChatApi::class.java)

    /**
     * The default client uses the CookieStore itself as its CookieJar, both loading cookies into
     * requests and saving them from responses.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(cookieStore: CookieStore): OkHttpClient =
        OkHttpClient.Builder()
            .cookieJar(cookieStore)
            .build()

    @Provides
    @Singleton
    @Named("notUseCookies")
    fun provideOkHttpClientNotUseCookies(cookieStore: CookieStore): OkHttpClient =
        OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                // Response cookies are forwarded to the shared CookieStore, where the default
                // client can pick them up.
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookieStore.saveFromResponse(url, cookies)

                // Returning an empty list means no stored cookie is ever attached to a request
                // made with this client.
                override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
            })
            .build()

    @Provides
    @Singleton
    fun providePaymentApi(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    @Provides
    @Singleton
    fun provideProfileApu(retrofit: Retrofit): UserProfileApi =
        retrofit.create(UserProfileApi::class.java)

    @Provides
    @Singleton
    fun provideProgressMapApi(retrofit: Retrofit): ProgressMapApi =
        retrofit.create(ProgressMapApi::class.java)

    @Provides
    @Singleton
    fun provideRecomendationApi(retrofit: Retrofit): RecommendationsApi =
        retrofit.create(RecommendationsApi::class.java)

    @Provides
    @Singleton
    fun provideRegistrationApi(retrofit: Retrofit): RegistrationApi =
        retrofit.create(RegistrationApi::class.java)

    /**
     * The unqualified Retrofit that the other APIs build on. It uses ApiUtils.getMobileApiUrl as
     * the base URL, the cookie-aware default client and the "network" Gson, plus the RxJava2 call
     * adapter so API methods can return RxJava 2 types.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, @Named("network") gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiUtils.getMobileApiUrl(context))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Configured like the default Retrofit except for the client. If the converter, call adapter
     * or base URL changes, both builders must be changed together.
     */
    @Provides
    @Singleton
    @Named("notSendCookies")
    fun provideRetrofitNotSendCookies(@Named("notUseCookies") okHttpClient: OkHttpClient, @Named("network") gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiUtils.getMobileApiUrl(context))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideSurveyApi(retrofit: Retrofit): SurveyChatApi =
        retrofit.create(SurveyChatApi::class.java)

    @Provides
    @Singleton
    fun provideTrainingApi(retrofit: Retrofit): TrainingApi =
        retrofit.create(TrainingApi::class.java)

    /**
     * newBuilder copies the default Retrofit's client, converter and call adapter, then overrides
     * only the base URL with ApiUtils.getServerApiUrl. Translate calls therefore still send
     * cookies.
     */
    @Provides
    @Singleton
    fun provideTranslateApi(retrofit: Retrofit): TranslateApi =
        retrofit.newBuilder().baseUrl(ApiUtils.getServerApiUrl(context)).build().create(TranslateApi::class.java)

    @Provides
    @Singleton
    fun provideUploadImageApi(retrofit: Retrofit): UploadImageApi =
        retrofit.create(UploadImageApi::class.java)

    @Provides
    @Singleton
    fun provideUserNotificationApi(retrofit: Retrofit): UserNotificationApi =
        retrofit.create(UserNotificationApi::class.java)

    @Provides
    @Singleton
    fun provideWelcomeTestApi(retrofit: Retrofit): WelcomeTestApi =
        retrofit.create(WelcomeTestApi::class.java)

    @Provides
    @Singleton
    fun provideWordsTrainingsApi(retrofit: Retrofit): WordsTrainingsApi =
        retrofit.create(WordsTrainingsApi::class.java)

    /**
     * Also built on the default Retrofit, so LLApi shares the mobile API base URL and the cookie
     * handling.
     */
    @Provides
    @Singleton
    fun provideLLApi(retrofit: Retrofit): LLApi =
        retrofit.create(LLApi::class.java)
}
