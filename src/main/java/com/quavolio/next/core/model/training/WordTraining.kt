/*
 * A word training: its run configuration plus the words to train.
 */
package com.quavolio.next.core.model.training

data class WordTraining(
    val config: WordTrainingConfig,
    val words: List<WordTrainingWord>,
)
