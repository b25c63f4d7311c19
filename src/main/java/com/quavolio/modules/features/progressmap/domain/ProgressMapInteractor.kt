/*
 * Builds the data for a progress map screen by combining a cached map state with profile, login,
 * preference and disk-cache values. It also passes step, task, training, battle and welcome-test
 * selections on to their repositories. The main read path takes the cached road steps and rewrites
 * their columns so they alternate. It then puts a transition item between each pair of neighbours
 * and zips that list with four other lookups to produce the screen state. Most reads do their work
 * on the io scheduler and deliver on the Android main thread. The stories methods read a cached
 * story list and a stored last-shown story id, and shouldAutoShowLeoStories also writes
 * preferences as it runs.
 */
package com.quavolio.modules.features.progressmap.domain

import android.text.format.DateUtils

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.domain.interactors.IProfileInteractor
import com.quavolio.android.clean.models.leoStoriesToken
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.leo_stories.domain.LeoStoryDomain
import com.quavolio.modules.features.leo_stories.domain.ModeStoriesButton
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapRoadItemDomain
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapBanner
import com.quavolio.modules.features.progressmap.presentation.dto.mapProgressMapRoadItemsDomainToProgressMapState
import com.quavolio.modules.features.progressmap.presentation.dto.mapProgressMapStepWithTasksDomainToProgressMapStepInfoWithTasks
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapLangLevelInfo
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapState
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapStepInfoWithTasks
import com.quavolio.modules.utils.getNextNativeLevelOrNullIfMax

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * Holds no mutable state of its own; every value comes from the injected repositories, the disk
 * cache or the LoginManager singleton at the time of the call.
 */
class ProgressMapInteractor(
        val progressMapRepository: IProgressMapRepository,
        val profileInteractor: IProfileInteractor,
        val promiseInteractor: IProgressPromiseInteractor,
        val welcomeTestItemsRepository: IWelcomeTestItemsRepository,
        val selectedTrainingRepository: ISelectedTrainingRepository,
        val selectedReadingAndListeningRepository: IReadingAndListeningSelectedTrainingRepository,
        val premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
        val battleRepository: IBattlesRepository,
        val appPreferencesRepository : IAppPreferencesRepository,
        val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IProgressMapInteractor {

    override fun getCurrentProgressMapState(): Single<ProgressMapState> {
        // An empty cache turns into an error instead of an empty result. The road steps then go
        // through resetColumnsPosition and addPathJoinsToRoadItemTasks, in that order, because the
        // join step throws unless neighbouring columns differ. An empty step list makes
        // roadSteps[0] throw inside fromCallable, which fails this Single.
        return progressMapRepository.getProgressMapStateFromCache().switchIfEmpty(Single.error(RuntimeException("Progress map not loaded")))
                .flatMap { state ->
                    val processingRoadItemsTask = Single.fromCallable { resetColumnsPosition(state.roadItems) }
                            .map { addPathJoinsToRoadItemTasks(it) }
                    val getUserProfileTask = profileInteractor.getUserProfile()
                    val isPremiumSuggestionTrialTask = premiumSuggestionTypeRepository.isLoadedPremiumSuggestionTrial()
                    // True only when the stored guide status equals 0.
                    val isLeoGuideTask = Single.fromCallable { appPreferencesRepository.leoGuideStatus == 0 }
                    // A missing key counts as false, so the banner is treated as open until
                    // saveUserClosedBannerEvent stores true under this same key.
                    val isUserClosedBanner = memoryWithDiskCacheSource.getBoolean("USER_CLOSED_BANNER_EVENT")
                            .switchIfEmpty(Single.just(false))
                    // zip emits only once all five sources succeed, and an error from any one of
                    // them fails the whole state.
                    Single.zip(processingRoadItemsTask, getUserProfileTask, isPremiumSuggestionTrialTask, isLeoGuideTask,
                            isUserClosedBanner, Function5 { roadItemDomain, userProfile, isPremiumSuggestionTrial, isLeoGuideEnabled, isUserClosedBanner ->
                                roadItemDomain.mapProgressMapRoadItemsDomainToProgressMapState(
                                        state.buyBannerPictureUrl,
                                        isPremiumSuggestionTrial,
                                        isLeoGuideEnabled,
                                        LoginManager.getInstance().loginModel,
                                        userProfile.newLevel,
                                        isUserClosedBanner
                                )
                            })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Applies no schedulers, so it runs on whatever thread subscribes. An absent banner becomes an
     * error.
     */
    override fun getCurrentBanner(): Single<ProgressMapBanner> {
        return progressMapRepository.getCurrentBanner().switchIfEmpty(Single.error(RuntimeException("banner not exists")))
    }

    override fun checkIsPromiseSchedulePresents(): Maybe<PromiseScheduleDomain> {
        return promiseInteractor.checkIsPromiseAvailable()
    }

    /**
     * Packs the current level, the next level (null when already at the top), the count of steps
     * not completed, the total step count and the completed percentage. All of these come from one
     * cached state, so the numbers are consistent with each other.
     */
    override fun getPassingLangLevelInfo(): Single<ProgressMapLangLevelInfo> {
        return progressMapRepository.getProgressMapStateFromCache().switchIfEmpty(Single.error(RuntimeException("Progress map not loaded")))
                .map { ProgressMapLangLevelInfo(
                        LoginManager.getInstance().loginModel.langLevel,
                        LoginManager.getInstance().loginModel.langLevel.getNextNativeLevelOrNullIfMax(),
                        getInactiveOrFailedTasksCount(it.roadItems),
                        it.roadItems.size,
                        getCompletedTasksPercent(it.roadItems)
                )}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The selection is written only after getBattleBoard succeeds. Its emitted value is ignored,
     * so a failed board load means no battle is selected.
     */
    override fun selectBattle(trainingTag: String): Completable {
        return battleRepository.getBattleBoard()
                .flatMapCompletable {
                    battleRepository.setSelectedBattle(trainingTag)
                }
    }

    override fun selectStep(stepId: Int): Completable {
        return progressMapRepository.selectProgressMapStepWithStoreToDisk(stepId)
    }

    override fun selectTask(task: DashboardTask): Completable {
        return progressMapRepository.selectProgressMapStepTask(task)
    }

    override fun getSelectedStepWithTasks(): Single<ProgressMapStepInfoWithTasks> {
        return progressMapRepository.getSelectedProgressMapStepWithTasks()
                .map { it.mapProgressMapStepWithTasksDomainToProgressMapStepInfoWithTasks() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSelectedStepFromCache(): Single<ProgressMapRoadItemDomain.Step> {
        return progressMapRepository.getSelectedProgressMapStepFromCache().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Checks loginModel for null before reading isGold, so this returns false when no login model
     * is present.
     */
    override fun isUserGold(): Boolean {
        return LoginManager.getInstance().loginModel != null && LoginManager.getInstance().loginModel.isGold
    }

    override fun selectWelcomeTestCategory(category: TestCategoryDomain): Completable {
        return welcomeTestItemsRepository.selectWelcomeTestCategory(category)
    }

    /**
     * defer postpones choosing a repository call until subscription. A non-null globalSetId takes
     * precedence; otherwise wordSetId is used, or 1L when it is null. For example, (t, 5, null)
     * selects set 5, and (t, null, null) selects set 1.
     */
    override fun selectWordTraining(trainingId: String, wordSetId: Long?, globalSetId: Long?): Completable {
        return Completable.defer {
            if (globalSetId != null) {
                selectedTrainingRepository.selectTrainingByGlobalWordset(trainingId, globalSetId)
            } else {
                selectedTrainingRepository.selectTraining(trainingId, wordSetId ?: 1L)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both ids must be non-null to store a selection. If either is null, the Completable simply
     * completes without selecting anything. No schedulers are applied here.
     */
    override fun selectReadingOrListeningTrainingSetAndText(setId: Long?, textId: Long?): Completable {
        return Completable.defer {
            if (setId != null && textId != null) {
                selectedReadingAndListeningRepository.selectTrainingSetIdAndTextId(setId, textId)
            } else {
                Completable.complete()
            }
        }

    }

    /**
     * Keeps only the first step's stored column and ignores the stored columns of the rest. For
     * example, RIGHT, LEFT, LEFT, RIGHT becomes RIGHT, LEFT, RIGHT, LEFT. The exhaustive when
     * needs no else, because ColumnPosition has only these two values.
     */
    private fun resetColumnsPosition(roadSteps: List<ProgressMapRoadItemDomain.Step>): List<ProgressMapRoadItemDomain.Step> {
        val recalculatedColumnPositionSteps = mutableListOf<ProgressMapRoadItemDomain.Step>()
        // Every step after the first alternates columns, starting from the first step's column
        var currentColumnPosition = roadSteps[0].columnPosition

        roadSteps.forEachIndexed { index, item ->
            var mutItem = item

            if (index != 0) {
                currentColumnPosition = when (currentColumnPosition) {
                    ProgressMapRoadItemDomain.ColumnPosition.LEFT -> ProgressMapRoadItemDomain.ColumnPosition.RIGHT
                    ProgressMapRoadItemDomain.ColumnPosition.RIGHT -> ProgressMapRoadItemDomain.ColumnPosition.LEFT
                }
                // The first step is added as it is; every later step is replaced by the result of
                // withColumnPosition.
                mutItem = item.withColumnPosition(currentColumnPosition)
            }

            recalculatedColumnPositionSteps.add(mutItem)
        }

        return recalculatedColumnPositionSteps
    }

    /**
     * Interleaves a Transition after every step except the last, so n steps give 2n−1 items. For
     * example, [L, R, L] becomes [L, LEFT_TO_RIGHT, R, RIGHT_TO_LEFT, L]. Two neighbours in the
     * same column hit the else branch and throw. That cannot happen with output from
     * resetColumnsPosition, which always alternates.
     */
    private fun addPathJoinsToRoadItemTasks(roadSteps: List<ProgressMapRoadItemDomain.Step>): List<ProgressMapRoadItemDomain> {
        val mutRoadStepsWithJoins = mutableListOf<ProgressMapRoadItemDomain>()
        roadSteps.forEachIndexed { index, item ->
            mutRoadStepsWithJoins.add(item)

            if (index != roadSteps.size - 1) {
                mutRoadStepsWithJoins.add(when {
                    item.columnPosition == ProgressMapRoadItemDomain.ColumnPosition.LEFT
                            && roadSteps[index + 1].columnPosition == ProgressMapRoadItemDomain.ColumnPosition.RIGHT ->  ProgressMapRoadItemDomain.Transition(ProgressMapRoadItemDomain.TransitionType.LEFT_TO_RIGHT)
                    item.columnPosition == ProgressMapRoadItemDomain.ColumnPosition.RIGHT
                            && roadSteps[index + 1].columnPosition == ProgressMapRoadItemDomain.ColumnPosition.LEFT -> ProgressMapRoadItemDomain.Transition(ProgressMapRoadItemDomain.TransitionType.RIGHT_TO_LEFT)
                    else -> throw RuntimeException("Unsupported road type")
                })
            }
        }

        return mutRoadStepsWithJoins
    }

    /**
     * Counts every step whose isCompleted is false; no other status is looked at.
     */
    private fun getInactiveOrFailedTasksCount(steps: List<ProgressMapRoadItemDomain.Step>): Int {
        return steps.filter { !it.isCompleted}.size
    }

    private fun getCompletedTasksPercent(steps: List<ProgressMapRoadItemDomain.Step>): Int {
        val completedCount = steps.filter { it.isCompleted }.size
        // Multiplying by a Double keeps the fraction until toInt truncates it. For example, 3 of 7
        // steps gives 42.857, which becomes 42. An empty list gives 0.0/0 = NaN, and NaN.toInt()
        // is 0.
        return (completedCount * 100.toDouble() / steps.size).toInt()
    }

    /**
     * A missing cache entry is treated as an empty list, which hides the button. Only the first
     * story group is used. It is shown only when its storiesList has items and the login model is
     * not unlimited.
     */
    override fun shouldShowLeoStoriesButton(): Single<StoriesButtonModel> {
        return Single.zip(
            memoryWithDiskCacheSource.get<List<LeoStoryDomain>>("LEO_STORIES", leoStoriesToken)
                .switchIfEmpty(Single.just(emptyList())),
            Single.fromCallable { appPreferencesRepository.leoStoriesLastShowIdMax },
            BiFunction { storiesDomain: List<LeoStoryDomain>, leoStoriesLastShowId: Long ->
                return@BiFunction if (storiesDomain.isEmpty()) {
                    StoriesButtonModel(ModeStoriesButton.Hide, "")
                } else {
                    val storyDomain = storiesDomain.first()
                    val storiesList = storyDomain.storiesList
                    val isStoriesAvailable = !storiesList.isNullOrEmpty() && !LoginManager.getInstance().loginModel.isUnlimited
                    val lastStoryId = storiesList?.lastOrNull()?.id
                    // Compares the id of the last story in the group with the stored maximum shown
                    // id. A match means nothing new, which gives NoNewContent; any difference
                    // gives HaveNewContent.
                    val isLastStoryWatched = lastStoryId == leoStoriesLastShowId
                    // A null name or image URL falls back to an empty string rather than hiding
                    // the button.
                    val title = storyDomain.name ?: ""
                    val imageUrl = storyDomain.imageUrl ?: ""
                    val mode = when {
                        isStoriesAvailable && isLastStoryWatched -> ModeStoriesButton.NoNewContent(imageUrl)
                        isStoriesAvailable && !isLastStoryWatched -> ModeStoriesButton.HaveNewContent(imageUrl)
                        else -> ModeStoriesButton.Hide
                    }
                    StoriesButtonModel(mode, title)
                }
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Each condition is ANDed onto the previous one, so the result is true only if stories were
     * not shown today, the user-entered flag was set, the guide status is not AUTO_SHOW_DISABLED
     * and the user is not unlimited.
     */
    override fun shouldAutoShowLeoStories(): Single<Boolean> {
        val shouldAutoShowTask = Single.fromCallable { appPreferencesRepository.lastDateShowLeoStories }
            .map { !DateUtils.isToday(it) }
            .map { shouldShow ->
                val isUserEnter = appPreferencesRepository.isUserEnterApp
                // Clears the flag every time this chain runs, even when the date check has already
                // failed. Only the first evaluation after the flag is set can see it as true.
                appPreferencesRepository.isUserEnterApp = false
                shouldShow && isUserEnter
            }
            .map { shouldShow ->
                shouldShow && appPreferencesRepository.leoGuideStatus != AUTO_SHOW_DISABLED
            }
            .map { shouldShow ->
                shouldShow && !LoginManager.getInstance().loginModel.isUnlimited
            }
        // If any pre-check fails or no stories are cached, the answer is false. It is also false
        // when the first group's autoShow equals AUTO_SHOW_DISABLED or the group has no stories.
        // Otherwise it is true only when the last story's id differs from the stored maximum shown
        // id. A true result stores the current time as lastDateShowLeoStories, so the isToday
        // check makes later calls on the same day return false.
        return Single.zip(
            shouldAutoShowTask,
            Single.fromCallable { appPreferencesRepository.leoStoriesLastShowIdMax },
            memoryWithDiskCacheSource.get<List<LeoStoryDomain>>("LEO_STORIES", leoStoriesToken)
                .switchIfEmpty(Single.just(emptyList())),
            Function3 { shouldShow: Boolean, leoStoriesLastShowId: Long, storiesDomain: List<LeoStoryDomain> ->
                return@Function3 if (!shouldShow || storiesDomain.isEmpty()) {
                    false
                } else {
                    val storyDomain = storiesDomain.firstOrNull()
                    val autoShow = storyDomain?.autoShow
                    if (autoShow == AUTO_SHOW_DISABLED) {
                        false
                    } else {
                        val isStoriesAvailable =
                            !storyDomain?.storiesList.isNullOrEmpty()
                        if (isStoriesAvailable) {
                            val lastStoryId = storyDomain?.storiesList?.lastOrNull()?.id
                            val hasNewStory = lastStoryId != leoStoriesLastShowId
                            hasNewStory
                        } else {
                            false
                        }

                    }
                }
            }
        )
            .map { if (it) appPreferencesRepository.lastDateShowLeoStories = Calendar.getInstance().timeInMillis; it}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Stores true under the key that getCurrentProgressMapState reads, so the closed-banner state
     * lasts across cache reloads.
     */
    override fun saveUserClosedBannerEvent(): Completable =
            memoryWithDiskCacheSource.putBoolean("USER_CLOSED_BANNER_EVENT", true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads userId directly from the login model, with none of the null check that isUserGold
     * does.
     */
    override fun getUserId(): Int {
        return LoginManager.getInstance().loginModel.userId
    }

    companion object {
        private const val SYNC_RESULT_MAX_TIME_OUT_SEC = 2L
        /**
         * Compared against both the app-wide guide status and the first story group's autoShow
         * field.
         */
        const val AUTO_SHOW_DISABLED = 0
    }

}
