package com.quavolio.modules.features.training.domain

import com.quavolio.android.clean.models.TrainingSummaryProgress
import io.reactivex.Single

/** Sends a training result given by its mistakes, or builds offline progress when sending fails. */
interface ITrainingResultWithNumMistakesInteractor {
    fun sendResultOrGenerateOfflineProgress(textId: Long, numMistakes: Int): Single<TrainingSummaryProgress>
}
