/*
 * Holds one training: a word set id plus its questions, each pairing a word with answer options
 * and a settable result.
 */
package com.quavolio.modules.features.word_translate.domain.dto

import com.quavolio.android.clean.models.GetFileResult

data class WordTranslateTrainingDomain(
    val wordSetId: Long,
    val questions: List<QuestionDomain>
) {

    enum class AnswerResult {
        CORRECT,
        WRONG,
        /**
         * Default state, which the save mapper sends as not learned.
         */
        NONE
    }

    data class QuestionDomain(
        val word: WordDomain,
        val answers: List<AnswerDomain>,
        var result: AnswerResult = AnswerResult.NONE
    )

    data class WordDomain(
        var wordId: Long,
        var wordValue: String = "",
        var translateValue: String?,
        var transcription: String? = "",
        var imageUrl: String? = null,
        var soundUrl: String?,
        var soundFile: GetFileResult? = null,
        var learningProgress: Int = 0
    )

    /**
     * When mapped from a response, isCorrect marks an exact text match with the translation.
     */
    data class AnswerDomain(
        var value: String = "",
        var isCorrect: Boolean
    )
}
