/*
 * Level test endpoints: fetch the steps of one category, then post the answered questions with the
 * levels from and to.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.WelcomeTestResultRequestBody
import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WelcomeTestApi {
    /** The steps of the level test of [category] (a TestCategoryDomain name, lower case). */
    @GET("api/v1/welcome-test/steps")
    fun getTestSteps(@Query("category") category: String): Single<List<WelcomeTestStep>>

    /**
     * Completable: the call reports only success or failure, and no answer body is read.
     */
    @POST("api/v1/welcome-test/result")
    fun sendResult(@Body body: WelcomeTestResultRequestBody): Completable
}
