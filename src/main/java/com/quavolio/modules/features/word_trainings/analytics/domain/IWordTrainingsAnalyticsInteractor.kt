/*
 * Declares four analytics sends keyed by WordTrainingType. Each returns a Completable that the
 * caller subscribes to in order to run the send and observe completion or failure.
 */
package com.quavolio.modules.features.word_trainings.analytics.domain

import com.quavolio.modules.core.global_constants.WordTrainingType
import io.reactivex.Completable

/** Reports the word-training screen events: shown, started, finished, skipped. */
interface IWordTrainingsAnalyticsInteractor {
    fun sendEventTrainingsShowed(type: WordTrainingType): Completable
    fun sendTrainingStart(type: WordTrainingType): Completable
    fun sendTrainingFinish(type: WordTrainingType): Completable
    fun sendTrainingSkip(type: WordTrainingType): Completable
}
