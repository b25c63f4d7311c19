package com.quavolio.modules.features.training.domain

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.TrainingLevelProgress
import com.quavolio.android.clean.models.TrainingSummaryProgress
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Builds the progress the finish screens animate: one entry per level the training's xp went
 * through, from the user's level before the training up to the level of the result.
 */
class TrainingResultProgressGeneratorInteractor(
    private val xpLevelInfoRepository: IXPLevelInfoRepository,
    private val loginManager: LoginManager
) : ITrainingResultProgressGeneratorInteractor {

    /**
     * The result when it could not be sent: the user's current xp and level, marked offline. No xp
     * is added, as the xp a training earns is only known from the server.
     */
    override fun generateErrorTrainingResultData(numMistakes: Int): Single<TrainingResult> {
        return Single.fromCallable { loginManager.getLoginModel() ?: throw IllegalStateException("No user logged in") }
            .flatMap { login ->
                val level = login.xpLevelOrFirstIfZero
                xpLevelInfoRepository.getLevelInfo(level)
                    .map { info ->
                        TrainingResult(0, login.xpPoints, level, info.xpMinPoints, info.xpMaxPoints?.inc(), isOffline = true)
                    }
                    .onErrorReturn {
                        TrainingResult(0, login.xpPoints, level, login.xpMinPoints, login.xpMaxPoints, isOffline = true)
                    }
            }
    }

    /**
     * Offline, or with no level change since [loginModel], the result's level is the only entry.
     * Otherwise every level from the login's level up to the result's one gets an entry: a passed
     * level is full, with the xp gained within it; the last one is the result itself, its gained xp
     * counted from its minimum.
     */
    override fun generateAllLevelsProgressFromLoginAndResultData(
        isOffline: Boolean,
        progress: TrainingLevelProgress,
        loginModel: LoginModel?
    ): Single<TrainingSummaryProgress> {
        val startLevel = loginModel?.xpLevelOrFirstIfZero
        if (isOffline || startLevel == null || startLevel >= progress.levelNumber) {
            return Single.just(TrainingSummaryProgress(listOf(progress)))
        }
        val pointsBefore = progress.progressPoints - progress.gainedXp
        return Observable.range(startLevel, progress.levelNumber - startLevel)
            .concatMapSingle { level -> xpLevelInfoRepository.getLevelInfo(level) }
            .map { info ->
                // The level info's maximum is its last point: a passed level runs up to the next level's start.
                val max = info.xpMaxPoints?.inc() ?: info.xpMinPoints
                TrainingLevelProgress(
                    levelNumber = info.level,
                    gainedXp = max - maxOf(pointsBefore, info.xpMinPoints),
                    progressPoints = max,
                    levelMinPoints = info.xpMinPoints,
                    levelMaxPoints = max
                )
            }
            .toList()
            .map { passed ->
                val last = progress.copy(gainedXp = progress.progressPoints - progress.levelMinPoints)
                TrainingSummaryProgress(passed + last)
            }
            .onErrorReturnItem(TrainingSummaryProgress(listOf(progress)))
    }
}
