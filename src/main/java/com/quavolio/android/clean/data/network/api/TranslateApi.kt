package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateApi {
    @GET("api/v1/translate")
    fun getTranslate(@Query("word") word: String): Single<WordTranslateResponse>
}
