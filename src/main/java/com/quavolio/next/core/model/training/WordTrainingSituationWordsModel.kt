/*
 * A situation word with its similar words and puzzle pieces; every field has an empty default.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationWordsModel(
    val similarWords: List<WordSituationModel> = emptyList(),
    val word: WordSituationModel = WordSituationModel(),
    val puzzle: List<String> = emptyList(),
)
