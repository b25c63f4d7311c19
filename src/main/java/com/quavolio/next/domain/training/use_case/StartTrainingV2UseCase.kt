/*
 * Turns a V2 training started through the repository into the two things a run needs: a queue of
 * screens and the training model.
 */
package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.training.TrainingV2Repository
import com.quavolio.next.domain.training.mapper.toDomain
import com.quavolio.next.domain.training.mapper.toScreenFlow
import com.quavolio.next.domain.training.model.v2.TrainingV2
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import java.util.LinkedList
import javax.inject.Inject

/** Loads the V2 training [trainingId]: the queue of its screens and the training itself. */
class StartTrainingV2UseCase @Inject constructor(
    private val repository: TrainingV2Repository
) {
    /**
     * On success the same data is mapped twice: once into the LinkedList that
     * TrainingV2FlowController.start takes, and once into TrainingV2. An error is returned as it
     * came.
     */
    suspend operator fun invoke(trainingId: Int): Result<Pair<LinkedList<TrainingV2Screen>, TrainingV2>> =
        when (val result = repository.startTraining(trainingId)) {
            is Result.Success -> Result.Success(result.data.toScreenFlow() to result.data.toDomain())
            is Result.Error -> result
        }
}
