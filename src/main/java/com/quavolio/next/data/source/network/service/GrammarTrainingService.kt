/*
 * Grammar training round trip: a training is fetched by topic id with GET, and its outcome is
 * posted back as GrammarProgressDto, with no reply body expected.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.city.grammar_training.HouseGrammarStatisticsDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarProgressDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarTrainingDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GrammarTrainingService {
    /**
     * The topic id is a String, URL-encoded into the path.
     */
    @GET("api/v1/grammar/training/{topic_id}")
    suspend fun startTraining(@Path("topic_id") topicId: String): ApiResult<GrammarTrainingDto>

    @POST("api/v1/grammar/training/result")
    suspend fun setTrainingResult(@Body body: GrammarProgressDto): ApiResult<Unit>

    /**
     * Takes no input and reads HouseGrammarStatisticsDto.
     */
    @GET("api/v1/grammar/statistics")
    suspend fun getHouseGrammarStatistics(): ApiResult<HouseGrammarStatisticsDto>
}
