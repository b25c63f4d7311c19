/*
 * Builds the training model from a server response: each game entry becomes a question that
 * carries the copied word fields and its answer variants.
 */
package com.quavolio.modules.features.word_translate.data.mapper

import com.quavolio.modules.core.api.WordTrainingWithAnswerVariantsResponse
import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingDomain

fun WordTrainingWithAnswerVariantsResponse.mapToDomain(wordSetId: Long): WordTranslateTrainingDomain {
    val questions = game.values.map {
        val word = WordTranslateTrainingDomain.WordDomain(
            wordId = it.id,
            wordValue = it.text,
            translateValue = it.answer,
            transcription = it.transcription,
            imageUrl = it.picture.url,
            soundUrl = it.soundUrl,
            learningProgress = it.percent
        )
        // A variant counts as correct only when its text exactly equals the entry's answer, so any
        // repeats of that text are all marked correct.
        val answers = it.answerVariants.values.map { variant ->
            WordTranslateTrainingDomain.AnswerDomain(
                value = variant.answerText,
                isCorrect = it.answer == variant.answerText
            )
        }
        WordTranslateTrainingDomain.QuestionDomain(word, answers)
    }
    return WordTranslateTrainingDomain(
        wordSetId,
        questions
    )
}
