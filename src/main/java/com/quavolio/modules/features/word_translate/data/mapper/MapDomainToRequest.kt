/*
 * Builds save-request data from a training by pairing each question's word id with the
 * learning-status value of its answer result.
 */
package com.quavolio.modules.features.word_translate.data.mapper

import com.quavolio.modules.core.api.LearningStatusRequestParam
import com.quavolio.modules.features.word_translate.data.WordTranslateSaveResultRequest
import com.quavolio.modules.features.word_translate.domain.dto.WordTranslateTrainingDomain

fun WordTranslateTrainingDomain.mapToRequestData(): WordTranslateSaveResultRequest.TrainingData {
    return WordTranslateSaveResultRequest.TrainingData(
        wordSetId,
        questions.associate {
            // associate keeps the last pair when two questions share a word id.
            it.word.wordId to it.result.mapToRequestParam()
        }
    )
}

fun WordTranslateTrainingDomain.AnswerResult.mapToRequestParam(): Int {
    return when(this) {
        // WRONG and NONE both fall through to not learned.
        WordTranslateTrainingDomain.AnswerResult.CORRECT -> LearningStatusRequestParam.LEARNED.statusValue
        else -> LearningStatusRequestParam.NOT_LEARNED.statusValue
    }
}
