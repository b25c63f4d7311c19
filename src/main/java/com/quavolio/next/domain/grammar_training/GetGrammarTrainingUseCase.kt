/*
 * Forwards to the grammar training repository, with no logic of its own.
 */
package com.quavolio.next.domain.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import javax.inject.Inject

/** The grammar training last started. */
class GetGrammarTrainingUseCase @Inject constructor(
    private val grammarTrainingRepository: GrammarTrainingRepository
) {
    /**
     * The repository's Result, success or error, is returned as it is.
     */
    suspend operator fun invoke(): Result<GrammarTrainingDomain> = grammarTrainingRepository.getTraining()
}
