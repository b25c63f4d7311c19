/*
 * Model form of the API payload; either training section may be null.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationApiModel(
    val wordsTraining: WordTrainingSituationParentModel? = null,
    val grammarTraining: WordTrainingSituationGrammarTrainingModel? = null,
)
