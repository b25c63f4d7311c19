package com.quavolio.modules.core

import com.quavolio.modules.features.wordset.presentation.view.WordStatus

object WordStatusMapper {

    /** Learning progress in percent to the paw of the quarter it has reached (25 → STARTED_TO_TRAIN …). */
    fun mapToWordStatus(learningProgress: Int): WordStatus = when {
        learningProgress >= 100 -> WordStatus.FINISHED_TRAINING
        learningProgress >= 75 -> WordStatus.ALMOST_TRAINED
        learningProgress >= 50 -> WordStatus.HALF_TRAINED
        learningProgress > 0 -> WordStatus.STARTED_TO_TRAIN
        else -> WordStatus.NOT_TRAINED
    }
}
