/*
 * Version-2 training calls under api/v2: a training is fetched by its numeric id and later
 * finished by posting FinishTrainingV2Dto to the same id.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.core.model.training.v2.TrainingV2Dto
import com.quavolio.next.data.source.network.dto.trainingV2.FinishTrainingV2Dto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TrainingV2Service {
    @GET("api/v2/training/{training_id}")
    suspend fun startTraining(@Path("training_id") trainingId: Int): ApiResult<TrainingV2Dto>

    /**
     * Id 42 posts to api/v2/training/42/finish, and a 2xx with no body gives Success(Unit).
     */
    @POST("api/v2/training/{training_id}/finish")
    suspend fun finishTraining(
        @Path("training_id") trainingId: Int,
        @Body body: FinishTrainingV2Dto,
    ): ApiResult<Unit>
}
