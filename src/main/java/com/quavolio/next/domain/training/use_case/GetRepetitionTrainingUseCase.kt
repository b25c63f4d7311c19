package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.RepetitionTraining
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository
import javax.inject.Inject

/** The repetition training last started; null in the result when none was started yet. */
class GetRepetitionTrainingUseCase @Inject constructor(
    private val repository: RepetitionTrainingRepository
) {
    suspend operator fun invoke(): Result<RepetitionTraining?> = Result.Success(repository.getTraining())
}
