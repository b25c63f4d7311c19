/*
 * Grammar training endpoints: list the rules, fetch the sentences of one rule by its id, then post
 * the answers of the finished training.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.GrammarSaveResultRequestBody
import com.quavolio.android.clean.data.network.response.SaveTrainingResponse
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GrammarApi {
    @GET("api/v1/grammar/rules")
    fun getRules(): Single<List<GrammarRulesModel>>

    /**
     * The rule id is sent as the query parameter rule_id, e.g. 4 gives
     * api/v1/grammar/sentences?rule_id=4.
     */
    @GET("api/v1/grammar/sentences")
    fun getSentences(@Query("rule_id") ruleId: Int): Single<List<GrammarTrainingSentenceModel>>

    @POST("api/v1/grammar/result")
    fun saveTrainingResult(@Body body: GrammarSaveResultRequestBody): Single<SaveTrainingResponse>
}
