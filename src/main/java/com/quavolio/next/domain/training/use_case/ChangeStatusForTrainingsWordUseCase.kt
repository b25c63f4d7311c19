package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import javax.inject.Inject

/** Sends the server the words the user marked as known while picking words for a training. */
class ChangeStatusForTrainingsWordUseCase @Inject constructor(
    private val repository: NextWordTrainingRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        val words = repository.getWordsForChangeStatus()
        if (words.isEmpty()) return Result.Success(Unit)
        return repository.changeWordsStatus(words)
    }
}
