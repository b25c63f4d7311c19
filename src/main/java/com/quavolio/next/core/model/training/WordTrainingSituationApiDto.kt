/*
 * Gson-mapped payload read from the snake_case keys "word_training" and "grammar_training"; either
 * section may be absent and then stays null.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationApiDto(
    @SerializedName("word_training")
    val wordTraining: WordTrainingSituationParentDto? = null,
    @SerializedName("grammar_training")
    val grammarTraining: WordTrainingSituationGrammarTrainingDto? = null,
)
