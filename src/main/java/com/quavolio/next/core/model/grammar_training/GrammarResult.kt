package com.quavolio.next.core.model.grammar_training

/**
 * Outcome of a grammar training for its finish screen: mechanics done and passed, and the status
 * of each sentence.
 */
data class GrammarResult(
    val tenseName: String,
    val totalSteps: Int,
    val correctSteps: Int,
    val sentences: List<GrammarTrainingDomain.SentenceDomain> = emptyList(),
    val sentencesProgress: Map<Long, GrammarStatusDomain> = emptyMap(),
)
