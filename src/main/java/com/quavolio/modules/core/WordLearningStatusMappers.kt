package com.quavolio.modules.core

import com.quavolio.modules.core.global_constants.WordProgress

object WordLearningStatusMappers {

    /** A learned word that is due for repetition shows as REPEATABLE; otherwise its progress. */
    fun mapTrainingStatus(progress: WordProgress, repeatable: Boolean): WordStatus = when (progress) {
        WordProgress.NOT_TRAINED -> WordStatus.NOT_TRAINED
        WordProgress.STARTED_TO_TRAIN -> WordStatus.STARTED_TO_TRAIN
        WordProgress.HALF_TRAINED -> WordStatus.HALF_TRAINED
        WordProgress.ALMOST_TRAINED -> WordStatus.ALMOST_TRAINED
        WordProgress.FINISHED_TRAINING -> if (repeatable) WordStatus.REPEATABLE else WordStatus.FINISHED_TRAINING
    }
}
