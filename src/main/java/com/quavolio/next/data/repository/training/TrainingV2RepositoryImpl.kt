/*
 * Wraps TrainingV2Service and turns its ApiResult into the app's Result. Starting a training
 * passes the server DTO through unchanged, and finishing reports only success or the error.
 */
package com.quavolio.next.data.repository.training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.v2.TrainingV2Dto
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.network.dto.trainingV2.FinishTrainingV2Dto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.TrainingV2Service

class TrainingV2RepositoryImpl(
    private val trainingService: TrainingV2Service,
) : TrainingV2Repository {

    /**
     * Every non-success ApiResult goes through the shared asResultError mapper.
     */
    override suspend fun startTraining(trainingId: Int): Result<TrainingV2Dto> =
        when (val result = trainingService.startTraining(trainingId)) {
            is ApiResult.Success -> Result.Success(result.value)
            else -> result.asResultError()
        }

    /**
     * The response body of a successful finish is discarded, and only Unit is returned.
     */
    override suspend fun finishTraining(trainingId: Int, body: FinishTrainingV2Dto): Result<Unit> =
        when (val result = trainingService.finishTraining(trainingId, body)) {
            is ApiResult.Success -> Result.Success(Unit)
            else -> result.asResultError()
        }
}
