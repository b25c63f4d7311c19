/*
 * Declares the progress-map operations the presenters use. Queries return the map state, banner,
 * level info, promise schedule and stories button, and Completable select calls record what the
 * user picked. ProgressMapPresenter waits for selectStep to complete before it calls
 * showSelectedStep. ProgressMapStepPresenter then loads its content through
 * getSelectedStepWithTasks, and stores a tapped task with selectTask before it opens the task's
 * link.
 */
package com.quavolio.modules.features.progressmap.domain

import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapRoadItemDomain
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapBanner
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapLangLevelInfo
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapState
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapStepInfoWithTasks
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IProgressMapInteractor {
    fun getCurrentProgressMapState(): Single<ProgressMapState>

    fun getCurrentBanner(): Single<ProgressMapBanner>

    /**
     * An empty result means there is no schedule; ProgressMapPresenter opens the promise dialog
     * only when a value is emitted.
     */
    fun checkIsPromiseSchedulePresents(): Maybe<PromiseScheduleDomain>

    fun getPassingLangLevelInfo(): Single<ProgressMapLangLevelInfo>

    fun selectBattle(trainingTag: String): Completable

    fun selectStep(stepId: Int): Completable

    fun selectTask(task: DashboardTask): Completable

    fun getSelectedStepWithTasks(): Single<ProgressMapStepInfoWithTasks>

    fun getSelectedStepFromCache(): Single<ProgressMapRoadItemDomain.Step>

    /**
     * Synchronous, unlike the other queries; ProgressMapStepPresenter reads it inside the callback
     * that receives the selected step.
     */
    fun isUserGold(): Boolean

    fun selectWelcomeTestCategory(category: TestCategoryDomain): Completable

    fun selectWordTraining(trainingId: String, wordSetId: Long?, globalSetId: Long?): Completable

    fun selectReadingOrListeningTrainingSetAndText(setId: Long?, textId: Long?): Completable

    fun shouldShowLeoStoriesButton(): Single<StoriesButtonModel>

    fun shouldAutoShowLeoStories(): Single<Boolean>

    fun saveUserClosedBannerEvent(): Completable

    fun getUserId(): Int
}
