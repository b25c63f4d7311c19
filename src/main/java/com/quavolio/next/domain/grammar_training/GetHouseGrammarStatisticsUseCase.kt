/*
 * Passes the repository's list of GrammarStatistics through unchanged.
 */
package com.quavolio.next.domain.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.house_grammar.GrammarStatistics
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import javax.inject.Inject

class GetHouseGrammarStatisticsUseCase @Inject constructor(
    private val grammarTrainingRepository: GrammarTrainingRepository
) {
    /**
     * Suspends for the repository call, and an error Result is returned as it came, with nothing
     * cached between calls.
     */
    suspend operator fun invoke(): Result<List<GrammarStatistics>> =
        grammarTrainingRepository.getHouseGrammarStatistics()
}
