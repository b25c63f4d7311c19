package com.quavolio.modules.features.training.domain

import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.TrainingLevelProgress
import com.quavolio.android.clean.models.TrainingSummaryProgress
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Single

/**
 * Builds the XP progress shown after a training: from the server's result and the login model,
 * or, when the result could not be sent, an offline result from the number of mistakes.
 */
interface ITrainingResultProgressGeneratorInteractor {
    fun generateErrorTrainingResultData(numMistakes: Int): Single<TrainingResult>
    fun generateAllLevelsProgressFromLoginAndResultData(
        isOffline: Boolean,
        progress: TrainingLevelProgress,
        loginModel: LoginModel?
    ): Single<TrainingSummaryProgress>
}
