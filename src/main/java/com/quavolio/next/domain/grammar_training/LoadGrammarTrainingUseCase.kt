/*
 * Loads a grammar training for the given topic by calling the repository's startTraining on the IO
 * dispatcher, so the caller suspends until it returns, and hands back its Result unchanged.
 */
package com.quavolio.next.domain.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadGrammarTrainingUseCase @Inject constructor(
    private val grammarTrainingRepository: GrammarTrainingRepository
) {

    suspend operator fun invoke(
        tense: TopicModelDomain
    ): Result<GrammarTrainingDomain> = withContext(Dispatchers.IO) {
        grammarTrainingRepository.startTraining(tense)
    }

}
