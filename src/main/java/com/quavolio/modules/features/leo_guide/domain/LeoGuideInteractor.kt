package com.quavolio.modules.features.leo_guide.domain

import android.content.Context
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.UserProfileApi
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

    private companion object {
        /** leoGuideStatus 0: the guide has been neither finished nor skipped. */
        const val GUIDE_IN_PROGRESS = 0
    }
}
