/*
 * Model form of the config payload, with the same defaults: empty lists and a null count.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationConfigModel(
    val steps: List<WordTrainingSituationStepsModel> = emptyList(),
    val mechanics: List<String> = emptyList(),
    val trainingWordsCount: Int? = null,
)
