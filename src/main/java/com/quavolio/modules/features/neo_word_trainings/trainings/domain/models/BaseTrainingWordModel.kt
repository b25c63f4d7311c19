package com.quavolio.modules.features.neo_word_trainings.trainings.domain.models

/**
 * A word of a word-training game with its translation and the answer variants of the translate
 * mechanic. word/translation/imgURL/soundURL/answers name the same values for the mechanics.
 */
data class BaseTrainingWordModel(
    val id: Int,
    val wordText: String,
    val answerText: String,
    val transcription: String,
    val context: String,
    val contextTranslation: String,
    val pictureUrl: String,
    val soundUrl: String,
    val answerList: List<Answer>,
    val progressPercent: Int = 0
) {
    val word: String get() = wordText
    val translation: String get() = answerText
    val imgURL: String get() = pictureUrl
    val soundURL: String get() = soundUrl
    val answers: List<Answer> get() = answerList
    val progress: Int get() = progressPercent

    data class Answer(
        val wordText: String,
        val answerText: String,
        val pictureUrl: String,
        val soundUrl: String,
        val transcription: String
    )
}
