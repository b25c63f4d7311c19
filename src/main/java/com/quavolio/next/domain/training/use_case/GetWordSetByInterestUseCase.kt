package com.quavolio.next.domain.training.use_case

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.training.WordSetByInterest
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The interests the user can pick training words from; a first pick starts the selection afresh.
 * A failed load ends the flow with its error.
 */
class GetWordSetByInterestUseCase @Inject constructor(
    private val repository: NextWordTrainingRepository
) {
    operator fun invoke(isFirstPick: Boolean = false): Flow<List<WordSetByInterest>> = flow {
        when (val result = repository.getWordSetsByInterest(isFirstPick)) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
        }
    }
}
