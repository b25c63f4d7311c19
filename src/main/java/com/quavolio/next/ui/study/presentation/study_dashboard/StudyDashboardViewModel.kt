/*
 * Drives the study dashboard screen. The init block starts several collectors, and each copies one
 * source (profile, the repeat, learn and grammar training states, banner, paywall type, stories)
 * into one immutable UiState through updateState. Click handlers read that snapshot and then
 * either post a navigation UiEvent or fall back to handleShowingPaywall, which posts ShowPaywall
 * only for the WEB_VIEW paywall type. Auto-showing stories depends on the redirect check, finished
 * onboarding and a stored flag, and it shares a Mutex with the paywall-type load. syncData
 * refreshes the profile, widget statistics and remote config, and onViewCreated may start
 * onboarding once.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.stories.StoriesBlock
import com.quavolio.next.core.model.user.WordSetStatistic
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.data.source.network.dto.config.PaywallConfig
import com.quavolio.next.domain.city.WalletUseCases
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.preferences.GetAutoShowingStoriesFlagUseCase
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase
import com.quavolio.next.domain.redirect.redirect_manager.RedirectManager
import com.quavolio.next.domain.redirect.use_case.CheckIsRedirectInProgressUseCase
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase
import com.quavolio.next.domain.remote_config.RemoteConfigUseCase
import com.quavolio.next.domain.stories.GetStoriesFlowUseCase
import com.quavolio.next.domain.stories.LoadStoriesUseCase
import com.quavolio.next.domain.stories.UpdateStoriesBlocksUseCase
import com.quavolio.next.domain.study.model.Banner
import com.quavolio.next.domain.study.use_case.GetBannerUseCase
import com.quavolio.next.domain.study.use_case.GetStatisticsFromNetworkUseCase
import com.quavolio.next.domain.study.use_case.GetStudyWidgetStatisticsUseCase
import com.quavolio.next.domain.study.use_case.SaveStudyWidgetStatisticsUseCase
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase
import com.quavolio.next.domain.user.GetUserProfileUseCase
import com.quavolio.next.domain.user.UserProfileSyncUseCase
import com.quavolio.next.ui.study.analytics.StudyAnalytics
import com.quavolio.next.ui.study.presentation.study_widget.StudyWidgetModel
import com.quavolio.next.ui.study_stories.analytics.StudyStoriesAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StudyDashboardViewModel @Inject constructor(
    private val saveStudyWidgetStatistics: SaveStudyWidgetStatisticsUseCase,
    private val getStatisticsFromNetwork: GetStatisticsFromNetworkUseCase,
    private val getStudyWidgetStatistics: GetStudyWidgetStatisticsUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val getRepetitionTrainingConfig: GetRepetitionTrainingConfigUseCase,
    private val getBanner: GetBannerUseCase,
    private val redirectManager: RedirectManager,
    private val studyAnalytics: StudyAnalytics,
    private val getPaywallType: GetPaywallTypeUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    private val userProfileSync: UserProfileSyncUseCase,
    getGrammarModuleConfig: GetGrammarModuleConfigUseCase,
    private val getStoriesFlow: GetStoriesFlowUseCase,
    private val storiesAnalytics: StudyStoriesAnalytics,
    private val getAutoShowingStoriesFlag: GetAutoShowingStoriesFlagUseCase,
    private val setAutoShowingStoriesFlag: SetAutoShowingStoriesFlagUseCase,
    private val updateStoriesBlocks: UpdateStoriesBlocksUseCase,
    private val loadStories: LoadStoriesUseCase,
    private var checkIsRedirectInProgress: CheckIsRedirectInProgressUseCase,
    private val userNextProfileRepository: UserNextProfileRepository,
    private val walletUseCases:WalletUseCases
) : BaseViewModel<StudyDashboardViewModel.UiState, StudyDashboardViewModel.UiEvent>(UiState()) {

    /**
     * Only the widget-statistics coroutine uses this handler. Its body ignores both the context
     * and the throwable, so an uncaught exception there ends that coroutine and the default
     * handler never receives it.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, _ ->
    }

    /**
     * The paywall-type load in init and each handleAutoShowStories run take this lock, so they
     * never run at the same time.
     */
    private val stateMutex = Mutex()

    /**
     * distinctUntilChanged drops consecutive equal banners, so repeated emissions do not rewrite
     * bannerState.
     */
    private val bannerFlow: Flow<Banner> = getBanner()
        .distinctUntilChanged()

    /**
     * onViewCreated clears this after its first check completes, whatever that check decided.
     */
    private var isNeedshowOnboarding = true

    /**
     * The threshold is inclusive: 10 words with a minimum of 10 gives isEnoughWord true, and 9
     * gives false. Availability depends only on wordsIsUnavailableForTraining.
     */
    private val repeatTrainingConfig: Flow<UiTraining> =
        getRepetitionTrainingConfig()
            .map { repeatTraining ->
                UiTraining(
                    isAvailable = !repeatTraining.wordsIsUnavailableForTraining,
                    isEnoughWord = repeatTraining.wordsForTrainingCount >= repeatTraining.wordsMinimumThreshold
                )
            }

    /**
     * Learning has no word minimum; it is open to premium and trial users (as the learn-words link).
     */
    private val learnTrainingConfig: Flow<UiTraining> =
        getUserProfile()
            .map { userProfile ->
                UiTraining(
                    isAvailable = userProfile.isPremium || userProfile.isTrialActive,
                    isEnoughWord = true
                )
            }

    /**
     * Availability is the inverse of grammarLimitReached, and visibility passes straight through.
     * isEnoughWord is always true because grammar has no word minimum.
     */
    private val grammarTrainingConfig:Flow<UiTraining>
            = getGrammarModuleConfig().map { grammarTrainingConfig ->
        UiTraining(
            isAvailable = !grammarTrainingConfig.grammarLimitReached,
            isEnoughWord = true,
            isVisible = grammarTrainingConfig.isVisible
        )
    }

    /**
     * Each launch collects on its own. Every collector replaces only its own field on a copy of
     * the current snapshot.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Name, avatar and premium flag are rewritten only when the emitted profile differs
            // from the previous one.
            getUserProfile()
                .distinctUntilChanged()
                .collect {
                    updateState(
                        uiState.value.copy(
                            userName = it.name,
                            userAvatar = it.avatarUrl,
                            isPremiumAvatar = it.isPremium
                        )
                    )
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            repeatTrainingConfig
                .collect {
                    updateState(
                        uiState.value.copy(repeatTrainingState = it)
                    )
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            learnTrainingConfig.collect {
                updateState(
                    uiState.value.copy(learnTrainingState = it)
                )
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            grammarTrainingConfig.collect{
                updateState(
                    uiState.value.copy(grammarTrainingState = it)
                )
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            bannerFlow.collect { banner ->
                updateState(
                    uiState.value.copy(bannerState = banner)
                )
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            studyAnalytics.sendScreenShowed()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The paywall type is read once, inside the same lock that auto-show decisions take.
            stateMutex.withLock {
                val paywallType = getPaywallType()
                updateState(uiState.value.copy(paywallType = paywallType))
            }
        }

        // combine emits again when either stories or the profile changes. This means auto-show is
        // re-checked once onboarding finishes, even if the stories themselves did not change.
        viewModelScope.launch {
            getStoriesFlow()
                .combine(getUserProfile()) { stories, userProfile -> stories to userProfile }
                .collect {
                    val stories = it.first
                    val userProfile = it.second
                    updateState(uiState.value.copy(stories = stories))
                    // This is only an early filter. handleAutoShowStories repeats the onboarding
                    // check against a freshly read profile.
                    if (userProfile.isOnboardingDone) {
                        handleAutoShowStories(stories)
                    }
                }
        }

        getUserInfo()

    }

    private fun getUserInfo(){
        viewModelScope.launch {

            val profile = userNextProfileRepository.userNextProfileFlow
                .first()
            Log.e("TESTINFO", "profile info - $profile")

            val loginModel = LoginManager.getInstance().loginModel

            Log.e("TESTINFO", "user id - ${loginModel.userId}\n email - ${loginModel.email}")

        }
    }

    /**
     * Reads a single profile. If onboarding is unfinished and this is the first call, it first
     * sets the auto-show flag to false and then posts StartOnboarding. While the flag stays false,
     * handleAutoShowStories posts nothing.
     */
    fun onViewCreated() {
        viewModelScope.launch {
            // Onboarding is offered at most once for this view model
            val profile = getUserProfile().firstOrNull()
            if (profile != null && !profile.isOnboardingDone && isNeedshowOnboarding) {
                storiesIsShowed()
                postEvent(UiEvent.StartOnboarding)
            }
            isNeedshowOnboarding = false
        }
    }

    /**
     * Reuses the stories already in state. An empty list posts nothing.
     */
    fun autoShowStoriesIfNeed() {
        handleAutoShowStories(uiState.value.stories)
    }

    /**
     * The result is not used here. Stories reach the state only through the getStoriesFlow
     * collector in init.
     */
    fun getStories() {
        viewModelScope.launch {
            loadStories()
        }
    }

    /**
     * The three steps start in order. The statistics step only launches a coroutine and returns
     * immediately.
     */
    fun syncData() {
        userProfileSync.invoke()
        onShowStudyWidgetStatistics()
        remoteConfig()
    }

    /**
     * Local statistics are tried first. If that flow throws, catch switches to the network and
     * saves each received statistic before showing it. Null local values are skipped. catch covers
     * only upstream failures, not errors thrown inside the final collect.
     */
    private fun onShowStudyWidgetStatistics() {
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                getStudyWidgetStatistics.invoke()
                    .catch {
                        getStatisticsFromNetwork.invoke()
                            .collect { statistic ->
                                saveStudyWidgetStatistics.invoke(statistic)
                                handleSuccess(statistic)
                            }
                    }
                    .collect { statistic ->
                        if (statistic != null) {
                            handleSuccess(statistic)
                        }
                    }
            }
        }
    }

    private fun handleSuccess(data: StudyWidgetModel) {
        updateState(
            uiState.value.copy(
                data = data
            )
        )
    }

    /**
     * The start id is chosen in this order: an explicit wordSetId wins, otherwise the id of the
     * first word set statistic, otherwise null. For example, passing 7 gives 7. Passing null with
     * sets [3, 5] gives 3. Passing null with no sets gives null. Nothing is posted while
     * learnTrainingState is still null.
     */
    fun onLearnWordsClicked(
        learnWordsButton: Boolean = true,
        wordSetId: Long? = null
    ) = viewModelScope.launch {

        // Analytics is sent only when learnWordsButton is true.
        if (learnWordsButton)
            studyAnalytics.sendRepeatWordsButtonTapped()

        val wordSets = uiState.value.wordSetStatistics
        val startWordSetId = if (wordSetId != null) wordSetId else wordSets.firstOrNull()?.id

        uiState.value.learnTrainingState?.let {
            if (it.isAvailable) {
                postEvent(
                    UiEvent.StartLearWords(
                        startWordSetId
                    )
                )
            } else {
                handleShowingPaywall()
            }
        }
    }

    /**
     * The decision goes like this: unavailable leads to the paywall path; available but below the
     * word minimum shows the not-enough-words dialog; otherwise repeat training starts. A null
     * state skips everything after the analytics call.
     */
    fun onRepeatWordsClicked() = viewModelScope.launch {
        studyAnalytics.sendRepeatWordsButtonTapped()
        uiState.value.repeatTrainingState?.let {
            if (it.isAvailable) {
                if (!it.isEnoughWord) {
                    postEvent(UiEvent.ShowNotEnoughWordDialog)
                } else {
                    postEvent(UiEvent.StartRepeatWords)
                }
            } else {
                handleShowingPaywall()
            }
        }
    }

    /**
     * Only isAvailable is checked here; isVisible plays no part in the click.
     */
    fun onGrammarTrainingClicked() = viewModelScope.launch {
        uiState.value.grammarTrainingState?.let {
            if(!it.isAvailable){
                handleShowingPaywall()
            } else{
                postEvent(UiEvent.StartGrammarTraining)
            }
        }
    }

    /**
     * Navigation for the link is handed entirely to redirectManager.
     */
    fun handleRedirect(link: String) {
        viewModelScope.launch {
            redirectManager.navigate(link)
        }
    }

    /**
     * The tap is reported with the block id and internal name. isAutoShowed is false, which marks
     * this opening as user-initiated.
     */
    fun onStoriesBlockClicked(blockStories: StoriesBlock) {
        viewModelScope.launch {
            storiesAnalytics.sendStoriesBlockTapped(
                blockStories.blockId,
                blockStories.internalName
            )
            postEvent(
                UiEvent.ShowStories(
                    blockStories.blockId,
                    isAutoShowed = false
                )
            )
        }
    }

    /**
     * Refreshes the stories blocks after the stories screen closes.
     */
    fun onStoriesClosed() {
        viewModelScope.launch {
            updateStoriesBlocks()
        }
    }

    /**
     * Reads the paywall type cached in state. Any other type, or null before getPaywallType
     * finishes, posts nothing.
     */
    private fun handleShowingPaywall() {
        viewModelScope.launch {
            val paywallType = uiState.value.paywallType
            if (paywallType == PaywallConfig.PaywallType.WEB_VIEW) {
                postEvent(UiEvent.ShowPaywall)
            }
        }
    }

    /**
     * Exits without posting while a redirect is in progress. Otherwise it needs finished
     * onboarding and a true auto-show flag, then picks the first block that is marked auto-show
     * and has no autoShowedDate. For example, from [A with a date, B without, C without] it posts
     * B. At most one ShowStories is posted per call.
     */
    private fun handleAutoShowStories(stories: List<StoriesBlock>) {
        viewModelScope.launch {
            stateMutex.withLock {
                if (checkIsRedirectInProgress()) {
                    return@launch
                }
                val profile = getUserProfile().firstOrNull()
                if (profile != null && profile.isOnboardingDone && getAutoShowingStoriesFlag()) {
                    stories
                        .firstOrNull {
                            it.isAutoShow && it.autoShowedDate == null
                        }
                        ?.let { story ->
                            postEvent(
                                UiEvent.ShowStories(
                                    story.blockId,
                                    isAutoShowed = true
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Sets the stored auto-show flag to false, and handleAutoShowStories reads that flag before
     * posting.
     */
    fun storiesIsShowed() {
        setAutoShowingStoriesFlag(false)
    }

    /**
     * A null field means its source has not emitted yet. Click handlers do nothing while their
     * training state is null.
     */
    data class UiState(
        val data: StudyWidgetModel? = null,
        val userName: String? = null,
        val userAvatar: String? = null,
        val isPremiumAvatar: Boolean = false,
        val learnTrainingState: UiTraining? = null,
        val repeatTrainingState: UiTraining? = null,
        val grammarTrainingState: UiTraining? = null,
        val bannerState: Banner? = null,
        val paywallType: PaywallConfig.PaywallType? = null,
        val stories: List<StoriesBlock> = emptyList(),
        val wordSetStatistics: List<WordSetStatistic> = emptyList(),
    )

    /**
     * isVisible defaults to true and is set explicitly only by the grammar mapping.
     */
    data class UiTraining(
        val isAvailable: Boolean,
        val isEnoughWord: Boolean,
        val isVisible:Boolean = true,
    )

    /**
     * One-shot events delivered through postEvent for the screen to act on.
     */
    sealed class UiEvent {
        object ShowPaywall : UiEvent()
        object ShowNotEnoughWordDialog : UiEvent()
        object StartRepeatWords : UiEvent()
        object StartGrammarTraining : UiEvent()
        object StartOnboarding : UiEvent()
        /**
         * wordSetId is null when neither the caller nor the first word set statistic supplies one.
         */
        class StartLearWords(val wordSetId: Long? = null) : UiEvent()
        /**
         * isAutoShowed is true only when handleAutoShowStories posts the event.
         */
        class ShowStories(val blockId: Long, val isAutoShowed: Boolean) : UiEvent()
    }
}
