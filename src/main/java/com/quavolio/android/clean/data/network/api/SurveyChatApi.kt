/*
 * Survey endpoints in pairs on shared paths: a GET reads the level or info and a POST sends the
 * user's answer, which comes back as a plain NeoBaseResponse.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.SurveyInfoRequestBody
import com.quavolio.android.clean.data.network.request.SurveyLevelRequestBody
import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import com.quavolio.android.clean.data.network.response.SurveyInfoResponse
import com.quavolio.android.clean.data.network.response.SurveyLevelResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SurveyChatApi {
    @GET("api/v1/survey/level")
    fun getSurveyLevel(): Observable<SurveyLevelResponse>

    /**
     * Sends the level, or the is_unknown flag, on the same path that getSurveyLevel reads.
     */
    @POST("api/v1/survey/level")
    fun sendSurveyLevel(@Body body: SurveyLevelRequestBody): Observable<NeoBaseResponse>

    @GET("api/v1/survey/info")
    fun getSurveyInfo(): Observable<SurveyInfoResponse>

    @POST("api/v1/survey/info")
    fun sendSurveyInfo(@Body body: SurveyInfoRequestBody): Observable<NeoBaseResponse>
}
