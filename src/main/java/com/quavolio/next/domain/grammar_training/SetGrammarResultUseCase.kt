package com.quavolio.next.domain.grammar_training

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
     * returns.
     */
    suspend operator fun invoke(
        result: GrammarProgressDomain
    ): Unit = withContext(Dispatchers.IO) {
        grammarTrainingRepository.setTrainingResult(result)
    }

}
