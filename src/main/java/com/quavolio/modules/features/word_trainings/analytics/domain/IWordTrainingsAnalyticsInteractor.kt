package com.quavolio.modules.features.word_trainings.analytics.domain

import com.quavolio.modules.core.global_constants.WordTrainingType

/** Reports the word-training screen events: shown, started, finished, skipped. */
interface IWordTrainingsAnalyticsInteractor {
    fun sendEventTrainingsShowed(type: WordTrainingType)
    fun sendTrainingStart(type: WordTrainingType)
    fun sendTrainingFinish(type: WordTrainingType)
    fun sendTrainingSkip(type: WordTrainingType)
}
