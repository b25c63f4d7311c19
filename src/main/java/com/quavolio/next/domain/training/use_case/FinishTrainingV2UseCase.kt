package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.errors.NotFoundException
import com.quavolio.next.data.repository.training.TrainingV2Repository
import com.quavolio.next.domain.training.mapper.toDto
import com.quavolio.next.domain.training.model.v2.TrainingV2FinishRequest
import javax.inject.Inject

/** Sends the result of the V2 training [trainingId]; without an id or a result there is nothing to send. */
class FinishTrainingV2UseCase @Inject constructor(
    private val repository: TrainingV2Repository
) {
    suspend operator fun invoke(trainingId: Int?, request: TrainingV2FinishRequest?): Result<Unit> =
        if (trainingId == null || request == null) Result.Error(NotFoundException())
        else repository.finishTraining(trainingId, request.toDto())
}
