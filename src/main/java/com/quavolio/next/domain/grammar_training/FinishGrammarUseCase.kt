package com.quavolio.next.domain.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarResult
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository
import javax.inject.Inject

/** The outcome of the grammar training just finished, for its finish screen. */
class FinishGrammarUseCase @Inject constructor(
    private val grammarTrainingRepository: GrammarTrainingRepository
) {
    suspend operator fun invoke(): Result<GrammarResult> = grammarTrainingRepository.getTrainingResult()
}
