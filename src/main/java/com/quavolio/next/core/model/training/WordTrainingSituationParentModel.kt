/*
 * Holds word models, empty by default, plus an optional config model.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationParentModel(
    val words: List<WordTrainingSituationWordsModel> = emptyList(),
    val wordTrainingSituationConfigModel: WordTrainingSituationConfigModel? = null,

    )
