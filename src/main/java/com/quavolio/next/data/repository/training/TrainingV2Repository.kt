package com.quavolio.next.data.repository.training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.v2.TrainingV2Dto
import com.quavolio.next.data.source.network.dto.trainingV2.FinishTrainingV2Dto

/** The V2 trainings (lessons) of the education plan. */
interface TrainingV2Repository {
    /** The training [trainingId] with every entity its screens point to. */
    suspend fun startTraining(trainingId: Int): Result<TrainingV2Dto>

    /** Sends the result of the finished training [trainingId]. */
    suspend fun finishTraining(trainingId: Int, body: FinishTrainingV2Dto): Result<Unit>
}
