/*
 * Supplies the app's fourteen Retrofit service interfaces for injection. Each provider passes its
 * Context to the private retrofit function, which returns the one Retrofit held by this module.
 * The provider then asks that Retrofit for a proxy of the requested interface. Requests go through
 * an OkHttp client whose cookie jar is a CookieStore. Call results are adapted by
 * ApiResultCallAdapterFactory, and bodies are parsed with a default Gson. The singleton scope
 * keeps one proxy per interface, and all of them share the same base URL, client and cookie jar.
 */
package com.quavolio.next.data.source.network.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.quavolio.android.clean.data.network.CookieStore
import com.quavolio.android.utils.ApiUtils
import com.quavolio.next.data.source.network.result.ApiResultCallAdapterFactory
import com.quavolio.next.data.source.network.service.AnalyticsService
import com.quavolio.next.data.source.network.service.AttachmentsService
import com.quavolio.next.data.source.network.service.ChallengeService
import com.quavolio.next.data.source.network.service.CityService
import com.quavolio.next.data.source.network.service.ConfigService
import com.quavolio.next.data.source.network.service.DictionaryService
import com.quavolio.next.data.source.network.service.FileService
import com.quavolio.next.data.source.network.service.GrammarTrainingService
import com.quavolio.next.data.source.network.service.StoriesService
import com.quavolio.next.data.source.network.service.TrainingService
import com.quavolio.next.data.source.network.service.TrainingV2Service
import com.quavolio.next.data.source.network.service.UserNextService
import com.quavolio.next.data.source.network.service.UserProductService
import com.quavolio.next.data.source.network.service.UserService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit cache lives in an instance field, so a second instance of this class would build
 * its own Retrofit and OkHttp client, with a separate cookie jar.
 */
@Module
class NetworkModule {
    /**
     * By default Retrofit reads a service's method annotations lazily, so an endpoint that is
     * declared badly fails on its first call, not here.
     */
    @Provides
    @Singleton
    fun provideAnalyticsService(context: Context): AnalyticsService =
        retrofit(context).create(AnalyticsService::class.java)

    @Provides
    @Singleton
    fun provideAttachmentsService(context: Context): AttachmentsService =
        retrofit(context).create(AttachmentsService::class.java)

    @Provides
    @Singleton
    fun provideCitiesService(context: Context): CityService =
        retrofit(context).create(CityService::class.java)

    @Provides
    @Singleton
    fun provideConfigService(context: Context): ConfigService =
        retrofit(context).create(ConfigService::class.java)

    @Provides
    @Singleton
    fun provideDictionaryService(context: Context): DictionaryService =
        retrofit(context).create(DictionaryService::class.java)

    @Provides
    @Singleton
    fun provideFileService(context: Context): FileService =
        retrofit(context).create(FileService::class.java)

    @Provides
    @Singleton
    fun provideGrammarTrainingService(context: Context): GrammarTrainingService =
        retrofit(context).create(GrammarTrainingService::class.java)

    @Provides
    @Singleton
    fun provideStoriesService(context: Context): StoriesService =
        retrofit(context).create(StoriesService::class.java)

    @Provides
    @Singleton
    fun provideTrainingService(context: Context): TrainingService =
        retrofit(context).create(TrainingService::class.java)

    @Provides
    @Singleton
    fun provideTrainingV2Service(context: Context): TrainingV2Service =
        retrofit(context).create(TrainingV2Service::class.java)

    @Provides
    @Singleton
    fun provideUserChallengeService(context: Context): ChallengeService =
        retrofit(context).create(ChallengeService::class.java)

    @Provides
    @Singleton
    fun provideUserNextService(context: Context): UserNextService =
        retrofit(context).create(UserNextService::class.java)

    @Provides
    @Singleton
    fun provideUserProductsService(context: Context): UserProductService =
        retrofit(context).create(UserProductService::class.java)

    @Provides
    @Singleton
    fun provideUserService(context: Context): UserService =
        retrofit(context).create(UserService::class.java)

    /**
     * Null until the first provider runs, and read or set only inside the synchronized retrofit
     * function, so first calls that run at the same time still build a single instance. The
     * Context of that first call fixes the base URL and the CookieStore; contexts passed later are
     * ignored. Retrofit demands a base URL that ends with a slash and throws
     * IllegalArgumentException otherwise, and that error would come out of whichever provider runs
     * first. The plain GsonBuilder adds no type adapters or naming policy, so JSON keys must match
     * the field names.
     */
    private var retrofit: Retrofit? = null

    /**
     * The services share one Retrofit, built on first use from the context: the base URL the
     * dev settings or the app's config name, and the session cookies the app keeps.
     */
    @Synchronized
    private fun retrofit(context: Context): Retrofit =
        retrofit ?: Retrofit.Builder()
            .baseUrl(ApiUtils.getMobileApiUrl(context))
            .client(OkHttpClient.Builder().cookieJar(CookieStore(context)).build())
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .also { retrofit = it }
}
