/*
 * The whole V2 training payload: the training header plus lists of screens, grammars (as
 * PhraseDto), words, quizzes and grammar ranges. trainingDto is required, and every list defaults
 * to empty.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class TrainingV2Dto(
    @SerializedName("training")
    val trainingDto: TrainingDto,
    @SerializedName("screens")
    val screens: List<ScreenDto> = emptyList(),
    @SerializedName("grammars")
    val grammars: List<PhraseDto> = emptyList(),
    @SerializedName("words")
    val words: List<WordsDto> = emptyList(),
    @SerializedName("quizzes")
    val quizzes: List<QuizzesDto> = emptyList(),
    @SerializedName("grammar_ranges")
    val grammarRanges: List<GrammarRangeDto> = emptyList(),
)
