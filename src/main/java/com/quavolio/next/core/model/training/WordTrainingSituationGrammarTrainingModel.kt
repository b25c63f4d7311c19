/*
 * Holds sentence models and an optional config model, without serialization annotations.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationGrammarTrainingModel(
    val sentences: List<WordTrainingSituationSentencesModel> = emptyList(),
    val wordTrainingSituationConfigModel: WordTrainingSituationConfigModel? = null
)
