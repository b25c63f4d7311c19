/*
 * Drives the education city screen. On creation it loads the user's profile and plan statistics,
 * finds the current plan and next task, saves a changed level id to settings, and then decides
 * whether to run the discount paywall countdown. A second coroutine keeps isPremium in step with
 * the profile flow. Public methods handle the streak, promo banners, paywall clicks and level id
 * rechecks from cached statistics. State is shared through uiState, always copied from its latest
 * value, plus the paywallTimer and paywallModel fields; errors, paywall requests and countdown
 * text go out as UiEvent values.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.doOnSuccess
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.core.model.city.analytics.BannerAttributes
import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.core.model.education_plan.EducationPlanStatistic
import com.quavolio.next.core.model.education_plan.EducationPlanStatistics
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import com.quavolio.next.core.model.paywall.PaywallModel
import com.quavolio.next.core.model.promo_banner.PromoBanner
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.education_plan.CachedEducationPlanStatisticUseCase
import com.quavolio.next.domain.education_plan.EducationPlanLevelTasksUseCase
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.education_plan.EducationRewardsUseCase
import com.quavolio.next.domain.paywall.GetTimerPaywallUseCase
import com.quavolio.next.domain.paywall.GetUserPaywallUseCase
import com.quavolio.next.domain.paywall.InsertUserPaywallUseCase
import com.quavolio.next.domain.promo_banner.ClosePromoBannerUseCase
import com.quavolio.next.domain.promo_banner.GetPromoBannerUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsLocalUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import com.quavolio.next.ui.city.CityAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Created through Factory with the SavedStateHandle passed in at creation; the other dependencies
 * are injected, and the first state is a default UiState with loadingType MAP.
 */
class EducationCityViewModel @AssistedInject constructor(
    private val getEducationRewardsUseCase: EducationRewardsUseCase,
    private val getNextUserProfileUseCase: GetNextUserProfileSettingsUseCase,
    private val updateNextSettingsUseCase: UpdateNextSettingsUseCase,
    private val updateNextSettingsLocalUseCase: UpdateNextSettingsLocalUseCase,
    private val getStreakUseCase: GetStreakUseCase,
    private val analytics: CityAnalytics,
    private val educationPlanStatisticsUseCase: EducationPlanStatisticsUseCase,
    private val getEducationPlanLevelTasksUseCase: EducationPlanLevelTasksUseCase,
    private val getUserPaywallUseCase: GetUserPaywallUseCase,
    private val getTimerPaywallUseCase: GetTimerPaywallUseCase,
    private val insertUserPaywallUseCase: InsertUserPaywallUseCase,
    private val userProfileUseCase: GetNextUserProfileFlowUseCase,
    private val getPromoBannerUseCase: GetPromoBannerUseCase,
    private val closePromoBannerUseCase: ClosePromoBannerUseCase,
    private val cachedEducationPlanStatisticUseCase: CachedEducationPlanStatisticUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<EducationCityViewModel.UiState, EducationCityViewModel.UiEvent>(EducationCityViewModel.UiState()) {

    /**
     * Turns any uncaught failure in scope into an Error event, posted from a new coroutine on
     * viewModelScope, so the screen gets the error instead of the app crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            postEvent(UiEvent.Error(throwable))
        }
    }
    /**
     * Uses viewModelScope's job, so its coroutines are cancelled with the ViewModel, and adds the
     * handler above so failures in child coroutines reach it.
     */
    private val scope = CoroutineScope(
        viewModelScope.coroutineContext + exceptionHandler
    )
    /**
     * Holds the running discount countdown so a new start, or a premium or trial user, can cancel
     * it first.
     */
    private var paywallTimer: CountDownTimer? = null
    /**
     * Set by getUserDiscount; onPaywallClick posts ShowPaywall only once this is non-null.
     */
    private var paywallModel: PaywallModel? = null

    /**
     * The first coroutine starts the state load and the streak request, and each of these launches
     * its own coroutine, so their results can arrive in either order. The second coroutine updates
     * isPremium on every profile emission.
     */
    init {
        scope.launch {
            getDefaultEducationCityState()
            getUserStreak()
        }
        scope.launch {
            userProfileUseCase.invoke().collect { profile ->
                updateState(uiState.value.copy(isPremium = profile.isPremium))
            }
        }
    }

    /**
     * Stores the streak only on success; a failed result keeps the previous streak.
     */
    fun getUserStreak() {
        scope.launch {
            getStreakUseCase().doOnSuccess { streak ->

                scope.launch {
                    updateState(uiState.value.copy(streak = streak))
                }
            }
        }
    }

    /**
     * Premium or trial users get the countdown cancelled and the discount hidden. Everyone else
     * goes through getUserDiscount, which loads or creates the paywall and restarts the timer. If
     * the profile request fails, nothing changes.
     */
    fun resumeTimer() {
        scope.launch {
            getNextUserProfileUseCase()
                .doOnSuccess { nextUser ->
                    when {
                        nextUser.isPremium || nextUser.isTrialActive -> {
                            paywallTimer?.cancel()
                            updateState(
                                uiState.value.copy(
                                    discountPaywall = false,
                                    isPremium = nextUser.isPremium
                                )
                            )
                        }

                        else -> getUserDiscount(nextUser)
                    }
                }
        }
    }

    enum class CityLoadingType {
        NONE,
        MAP
    }

    enum class CityPresentType {
        REWARD,
        ANIMATION,
        STATIC_AFTER_ANIMATION,
        STATIC_AFTER_TRAINING,
        ANIMATION_AFTER_TRAINING,
        REWARD_AFTER_TRAINING,
        STATIC,
        LOADING,
        NONE
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EducationCityViewModel
    }

    /**
     * currentPlanEdLevelId stays 0 until a level is known; setEducationLevelId never writes 0 over
     * it.
     */
    data class UiState(
        val loadingType: CityLoadingType = CityLoadingType.MAP,
        val educationCityReward: EducationCityReward? = null,
        val currentPlan: EducationPlanTask? = null,
        val streak: Streak? = null,
        val discountPaywall: Boolean = false,
        val isPremium: Boolean = false,
        val promoBanner: PromoBanner? = null,
        val canUseTrial: Boolean = false,
        val currentPlanEdLevelId: Int = 0
    )

    /**
     * Starts at the plan whose id equals edMapId, or at the first plan when none matches, and
     * moves forward until a plan has a theme with progress or the last plan is reached. plans must
     * be non-empty and the chosen plan needs a theme, or an index or first() call throws. Returns
     * the chosen plan id with its task, or with null if the task request fails.
     */
    private suspend fun getCurrentEducationPlanStatistic(
        plans: List<EducationPlanStatistics>,
        edMapId: Int,
        edPlanId: Int,
        ): Pair<Int, EducationPlanTask?> {
        var themes: List<EducationPlanStatistic>? = null
        var currentPlanIndex = plans
            .indexOfFirst { it.id == edMapId }
            .takeIf { it != -1 } ?: 0

         // Область для поиска текущего слоя
        var index = 0
        /**
         * Example: if plan A has no theme with a completed task, the theme search returns -1 and
         * the loop moves to plan B; on the last plan it stops even with -1.
         */
        while (currentPlanIndex < plans.size) {
            themes = plans.getOrNull(currentPlanIndex)?.themes
            index = getCurrentThemeIndexByProgress(themes)
            if (index != -1 || currentPlanIndex >= plans.size - 1) {
                break
            }
            currentPlanIndex++
        }

        /**
         * An index of -1, or one equal to the theme count after a finished last theme, misses
         * getOrNull, so the plan's first theme is used.
         */
        val currentStatistic = themes?.getOrNull(index)
            ?: plans[currentPlanIndex].themes.first()
        val localEducationMapId = plans[currentPlanIndex].id

        val tasksResult = getEducationPlanLevelTasksUseCase
            .invoke(edPlanId, localEducationMapId, currentStatistic.id)
        if (tasksResult is Result.Success) {
            // Picks the task after the completed ones: 2 of 5 done gives index 2, the third task;
            // none done gives 0; all done gives -1, which getOrNull turns into null.
            val currentTaskIndex =
                if (currentStatistic.tasksCompleted != currentStatistic.tasksAmount) {
                    if (currentStatistic.tasksCompleted > 0) {
                        currentStatistic.tasksCompleted
                    } else {
                        0
                    }
                } else {
                    -1
                }
            return Pair(plans[currentPlanIndex].id, tasksResult.data.getOrNull(currentTaskIndex))
        }
        return Pair(plans[currentPlanIndex].id, null)
    }

    /**
     * Shows the map loader, then stops without changes if the profile or statistics request fails,
     * which leaves loadingType at MAP. On success it stores the task and level id, clears the
     * loader and only then calls resumeTimer, so here the paywall check runs after a completed
     * load.
     */
    private fun getDefaultEducationCityState() {
        scope.launch {
            updateState(uiState.value.copy(loadingType = CityLoadingType.MAP))
            val profileResult = getNextUserProfileUseCase()
            if (profileResult !is Result.Success) {
                return@launch
            }
            val profile = profileResult.data
            val statisticsResult = educationPlanStatisticsUseCase.invoke(profile.edPlanId)
            if (statisticsResult !is Result.Success) {
                return@launch
            }
            val levelIdAndTask = getCurrentEducationPlanStatistic(
                plans = statisticsResult.data,
                edMapId = profile.edLevelId,
                edPlanId = profile.edPlanId,
            )
            // Writes to settings only when the search ended on a different plan id, so an
            // unchanged level causes no settings write.
            if (levelIdAndTask.first != profile.edLevelId) {
                updateNextSettingsUseCase.setUserEdLevelId(levelIdAndTask.first)
            }
            updateState(
                uiState.value.copy(
                    loadingType = CityLoadingType.NONE,
                    currentPlan = levelIdAndTask.second,
                    currentPlanEdLevelId = levelIdAndTask.first,
                )
            )
            resumeTimer()
        }
    }

    /**
     * If no paywall is stored, it inserts the one from getTimerPaywallUseCase and reads it back.
     * If that read is also null, no timer starts and paywallModel stays null.
     */
    private fun getUserDiscount(nextUser: UserNextProfile) {
        scope.launch {
            paywallModel = getUserPaywallUseCase()
            if (paywallModel == null) {
                insertUserPaywallUseCase(getTimerPaywallUseCase())
                paywallModel = getUserPaywallUseCase()
            }
            paywallModel?.let {
                startPaywallTimer(it, nextUser)
            }

        }
    }

    /**
     * Cancels any earlier timer first so only one runs, then counts down to model.expireTimestamp.
     * When that time has passed it hides the discount and sets isPremium to false.
     */
    private fun startPaywallTimer(model: PaywallModel, nextUser: UserNextProfile) {
        paywallTimer?.cancel()
        val currentTimeMillis =
            Clock.System.now().toEpochMilliseconds() / 1000
        val duration = model.expireTimestamp - currentTimeMillis

        // Example: an expiry 7200 seconds ahead gives a 7,200,000 ms timer that ticks every
        // second.
        if (duration > 0) {

            updateState(uiState.value.copy(discountPaywall = true))
            paywallTimer = object : CountDownTimer(
                duration * 1000,
                1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    scope.launch {
                        // 3725 seconds becomes 01:02:05. Hours are not capped at 24, so 100 hours
                        // or more shows three digits.
                        val seconds = millisUntilFinished / 1000
                        postEvent(
                            UiEvent.PaywallDiscountTime(
                                "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
                            )
                        )
                    }
                }

                // Clears the discount flag when the countdown ends; the finished timer stays in
                // paywallTimer until the next cancel.
                override fun onFinish() {
                    scope.launch {
                        updateState(uiState.value.copy(discountPaywall = false))
                    }
                }
            }.apply { start() }
        } else {

            updateState(
                uiState.value.copy(
                    discountPaywall = false,
                    isPremium = false
                )
            )
        }
    }

    /**
     * Before a paywall model has been loaded, the click does nothing.
     */
    fun onPaywallClick() {
        if (paywallModel != null) {
            scope.launch {
                postEvent(
                    UiEvent.ShowPaywall(showPlace = "icon_on_map")
                )
            }
        }
    }

    /**
     * Shows only the first banner. An empty list clears the current banner, and a failed request
     * keeps it.
     */
    fun getPromoBanners() {
        scope.launch {
            getPromoBannerUseCase()
                .doOnSuccess { bannerList ->
                    updateState(uiState.value.copy(promoBanner = bannerList.firstOrNull()))
                }
        }
    }

    /**
     * The close call's result is not checked; the banner leaves state once the call returns.
     */
    fun closePromoBanner(banner: PromoBanner) {
        scope.launch {
            closePromoBannerUseCase.invoke(banner.id)
            updateState(uiState.value.copy(promoBanner = null))
        }
    }

    /**
     * Logs the click with the profile's current flow value, then closes the banner, so a clicked
     * banner is removed from the screen.
     */
    fun onPromoBannerClick(banner: PromoBanner) {
        scope.launch {
            val currentUser = userProfileUseCase.invoke().first()

            // The third attribute is true when the user has no onboarding stage or is at
            // NON_ONBOARDING.
            analytics.logEvent(
                "BannerClick",
                BannerAttributes(
                    currentUser.userId,
                    currentUser.isPremium,
                    currentUser.onboardingStage == null ||
                        currentUser.onboardingStage == OnboardingStage.NON_ONBOARDING,
                    BannerAttributes.Companion.BannerPlacement.CITY,
                    banner.id
                )
            )
            closePromoBanner(banner)
        }
    }

    /**
     * Logs the same attributes as a click but leaves the banner in place.
     */
    fun sendBannerViewed(bannerId: Int) {
        scope.launch {
            val currentUser = userProfileUseCase.invoke().first()

            analytics.logEvent(
                "BannerView",
                BannerAttributes(
                    currentUser.userId,
                    currentUser.isPremium,
                    currentUser.onboardingStage == null ||
                        currentUser.onboardingStage == OnboardingStage.NON_ONBOARDING,
                    BannerAttributes.Companion.BannerPlacement.CITY,
                    bannerId
                )
            )
        }
    }

    /**
     * A null task is ignored, so this method cannot clear currentPlan.
     */
    fun setCurrentPlanTask(currentPlanTask: EducationPlanTask?) {
        currentPlanTask?.let {
            updateState(uiState.value.copy(currentPlan = currentPlanTask))
        }
    }

    /**
     * Reads the cache without suspending and launches only the state update. The search starts at
     * the level already in state, and unlike the start-up load the result is not written to
     * settings.
     */
    fun checkUserEdLevelId() {
        cachedEducationPlanStatisticUseCase.invoke()
            .doOnSuccess {
                scope.launch {
                    setEducationLevelId(
                        calculateUserEducationLevelId(it, uiState.value.currentPlanEdLevelId)
                    )
                }
            }

    }

    /**
     * 0 is what calculateUserEducationLevelId returns for an empty cache, so it never replaces a
     * known level.
     */
    fun setEducationLevelId(edLevelId: Int) {
        if (edLevelId != 0) {
            updateState(uiState.value.copy(currentPlanEdLevelId = edLevelId))
        }
    }

    /**
     * Scans backwards and stops at the first theme with any completed task: a finished theme
     * yields the index after it, an unfinished one its own index. Example: four themes where only
     * the second is 3 of 3 gives reversed position 2, so 4 - 2 = 2, the third theme. A finished
     * last theme returns the list size; no progress or null themes return -1.
     */
    private fun getCurrentThemeIndexByProgress(themes: List<EducationPlanStatistic>?): Int {
        themes?.let {
            it.reversed().forEachIndexed { index, theme ->
                if (theme.tasksCompleted > 0) {
                    return if (theme.tasksCompleted == theme.tasksAmount) {
                        it.size - index
                    } else {
                        it.size - index - 1
                    }
                }
            }
        }
        return -1
    }

    /**
     * Runs the same forward search as getCurrentEducationPlanStatistic but returns only the plan
     * id, or 0 when cachedPlans is empty.
     */
    private fun calculateUserEducationLevelId(
        cachedPlans: List<EducationPlanStatistics>,
        edLevelId: Int
    ): Int {
        val indexOfFirst = cachedPlans.indexOfFirst { it.id == edLevelId }
            .takeIf { it != -1 } ?: 0
        var levelId: Int = 0

        for (i in indexOfFirst ..< cachedPlans.size) {
            val themes = cachedPlans.getOrNull(i)?.themes
            val index = getCurrentThemeIndexByProgress(themes)

            if (index != -1 || i == cachedPlans.size - 1) {
                levelId = cachedPlans.getOrNull(i)?.id ?: 0
                break
            }
        }
        return levelId
    }

    /**
     * PaywallDiscountTime carries the formatted remaining time on every timer tick.
     */
    sealed class UiEvent {
        data class Error(val tr: Throwable) : UiEvent()

        data class ShowPaywall(val showPlace: String) : UiEvent()

        data class PaywallDiscountTime(val time: String) : UiEvent()
    }

    companion object {
        const val TRAINING_ID = "TRAINING_ID"
        const val PRESENTATION_TYPE = "PRESENTATION_TYPE"
        const val PRESENTATION_TYPE_REWARD_AFTER_TRAINING = "REWARD_AFTER_TRAINING"
        const val DEFAULT_COUNT_TASKS = 3
    }
}
