/*
 * Keeps the guide's progress in app preferences as two values: a status (in progress, skipped or
 * finished) and the step to show next, which defaults to the first step. Callers can ask whether a
 * step is due, complete the current step, skip the guide, or jump from a video step to the
 * dictionary step. Each result is worked out only when it is subscribed.
 */
package com.quavolio.modules.features.leo_guide.domain

import android.content.Context
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.UserProfileApi
import io.reactivex.Completable
import io.reactivex.Single

class LeoGuideInteractor(
    private val context: Context,
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val userProfileApi: UserProfileApi,
    private val scheduleManager: IScheduleManager,
) : ILeoGuideInteractor {

    override fun needShowLeoGuideStage(step: LeoGuideStep): Single<Boolean> = Single.fromCallable {
        appPreferencesRepository.leoGuideStatus == GUIDE_IN_PROGRESS &&
            appPreferencesRepository.getLeoGuideStageForShowOrDefault(LeoGuideStep.values().first()) == step
    }

    override fun completeCurrentStage(): Completable = Completable.defer {
        val stage = appPreferencesRepository.getLeoGuideStageForShowOrDefault(LeoGuideStep.values().first())
        // The next step follows enum order. Past the last step (LEO_SPRINT, ordinal 5) getOrNull
        // gives null, and that ends the guide instead of storing a step; DICTIONARY (ordinal 4)
        // moves on to LEO_SPRINT.
        val next = LeoGuideStep.values().getOrNull(stage.ordinal + 1)
        if (next == null) appPreferencesRepository.leoGuideStatus = GUIDE_FINISHED
        else appPreferencesRepository.setLeoGuideStageForShow(next)
        // The job gets the number of the step just completed, not the next one: completing
        // DICTIONARY sends 5.
        scheduleManager.enqueueSendLeoGuideResultJob(stage.stepNumber)
    }

    override fun skipGuide(): Completable = Completable.fromAction {
        appPreferencesRepository.leoGuideStatus = GUIDE_SKIPPED
    }

    override fun setDictionaryStageIfAnyJungleVideoStageNotCompleted(): Single<Boolean> = Single.fromCallable {
        val stage = appPreferencesRepository.getLeoGuideStageForShowOrDefault(LeoGuideStep.values().first())
        // Matches by name prefix: the three JUNGLE_VIDEO_ steps (2 to 4) match; JUNGLE_MENU,
        // DICTIONARY and LEO_SPRINT don't.
        val videoStage = stage.name.startsWith("JUNGLE_VIDEO_")
        if (appPreferencesRepository.leoGuideStatus == GUIDE_IN_PROGRESS && videoStage) {
            appPreferencesRepository.setLeoGuideStageForShow(LeoGuideStep.DICTIONARY)
        }
        appPreferencesRepository.leoGuideStatus == GUIDE_IN_PROGRESS && videoStage
    }

    private companion object {
        /** leoGuideStatus 0: the guide has been neither finished nor skipped. */
        const val GUIDE_IN_PROGRESS = 0
        /**
         * Once either of these is stored, needShowLeoGuideStage is false for every step.
         */
        const val GUIDE_SKIPPED = 1
        const val GUIDE_FINISHED = 2
    }
}
