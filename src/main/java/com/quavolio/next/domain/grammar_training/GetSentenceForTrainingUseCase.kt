/*
 * Looks up one sentence by id through the grammar training repository.
 */
package com.quavolio.next.domain.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import javax.inject.Inject

/** A sentence of the grammar training last started, by its id. */
class GetSentenceForTrainingUseCase @Inject constructor(
    private val grammarTrainingRepository: GrammarTrainingRepository
) {
    /**
     * The repository decides the outcome for an unknown id, and its Result is returned unchanged.
     */
    suspend operator fun invoke(sentenceId: Long): Result<GrammarTrainingDomain.SentenceDomain> =
        grammarTrainingRepository.getSentence(sentenceId)
}
