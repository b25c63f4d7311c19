/*
 * Maps training domain objects to view models and back, building a question from its mapped word
 * and mapped answers.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.core.WordStatusMapper
import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingDomain

fun WordTranslateTrainingDomain.QuestionDomain.mapToViewModel(): Question {
    // In test mode the correct answers come first; otherwise the answer order is shuffled
    return Question(word.mapToViewModel(), answers.map(WordTranslateTrainingDomain.AnswerDomain::mapToViewModel).let {
        // Descending on a Boolean puts correct answers first; shuffled gives a new order on each
        // call.
        if (LeoDevConfig.isTestMode()) it.sortedByDescending { it.isCorrect } else it.shuffled()
    })
}

fun WordTranslateTrainingDomain.WordDomain.mapToViewModel(): Word {
    // A null translateValue becomes an empty string here.
    return Word(wordId, wordValue, translateValue ?: "", WordStatusMapper.mapToWordStatus(learningProgress),
            transcription, imageUrl, soundUrl, soundFile)
}

fun WordTranslateTrainingDomain.AnswerDomain.mapToViewModel(): Answer {
    return Answer(value, isCorrect, false)
}

/**
 * The selection flag is dropped; only value and correctness carry over.
 */
fun Answer.mapToDomain(): WordTranslateTrainingDomain.AnswerDomain {
    return WordTranslateTrainingDomain.AnswerDomain(value, isCorrect)
}
