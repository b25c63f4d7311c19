package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.WordTrainingPick
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The next words of the interest offered for the user to pick. A failed pick ends the flow with its error. */
class PickWordsForTrainingUseCase @Inject constructor(
    private val repository: NextWordTrainingRepository
) {
    operator fun invoke(interestId: Long, forceCache: Boolean): Flow<WordTrainingPick> = flow {
        when (val result = repository.pickWords(interestId, forceCache)) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
        }
    }
}
