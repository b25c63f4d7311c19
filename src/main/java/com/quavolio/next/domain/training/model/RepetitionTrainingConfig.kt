package com.quavolio.next.domain.training.model

/**
 * Whether the user may start the repetition training: [wordsIsUnavailableForTraining] sends them to
 * the paywall; fewer than [wordsMinimumThreshold] words to repeat are not enough.
 */
data class RepetitionTrainingConfig(
    val wordsIsUnavailableForTraining: Boolean,
    val wordsForTrainingCount: Int,
    val wordsMinimumThreshold: Int,
)
