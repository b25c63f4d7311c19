package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateApi {
    /** The word's translations: the legacy API's Gettranslates, asked as LeoApiImpl asks it, on that API's address (NetworkModule). */
    @GET("Gettranslates?noauth=1")
    fun getTranslate(@Query("word") word: String): Single<WordTranslateResponse>
}
