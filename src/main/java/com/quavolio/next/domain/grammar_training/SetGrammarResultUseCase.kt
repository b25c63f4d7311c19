package com.quavolio.next.domain.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetGrammarResultUseCase @Inject constructor(
    private val grammarTrainingRepository: GrammarTrainingRepository
) {

    /**
     * Sends the collected progress from the IO dispatcher and suspends until the repository call
     * returns; an error when it was not sent.
     */
    suspend operator fun invoke(
        result: GrammarProgressDomain
    ): Result<Unit> = withContext(Dispatchers.IO) {
        grammarTrainingRepository.setTrainingResult(result)
    }

}
