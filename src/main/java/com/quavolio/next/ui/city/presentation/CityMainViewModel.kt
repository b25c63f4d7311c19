/*
 * Drives the city map screen by merging several streams (user profile, wallet, dictionary
 * statistics, streak and promo banners) into one immutable UiState, and by sending one-shot
 * UiEvents for errors, house loading, paywall display and discount countdown ticks. Construction
 * and onReload both run the same three steps: a full data sync, the stream observers and a house
 * load. Every coroutine runs in a scope that turns uncaught exceptions into UiEvent.Error. Long
 * calls raise and lower a shared counter that drives isLoading. For users without premium or a
 * trial, a stored paywall model is read or created, and a CountDownTimer posts the remaining
 * discount time each second until it expires.
 */
package com.quavolio.next.ui.city.presentation

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.doOnSuccess
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.core.model.city.CityMapState
import com.quavolio.next.core.model.city.DepositCoin
import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.core.model.city.analytics.BannerAttributes
import com.quavolio.next.core.model.paywall.PaywallModel
import com.quavolio.next.core.model.promo_banner.PromoBanner
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes
import com.quavolio.next.data.repository.city.HouseRepository
import com.quavolio.next.data.repository.city.mapper.toMapObject
import com.quavolio.next.data.repository.preferences.PreferencesRepository
import com.quavolio.next.data.repository.user.mapper.isShowMapWithOneHouse
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.city.CityMapUseCase
import com.quavolio.next.domain.city.CityStartSyncAllDataUseCase
import com.quavolio.next.domain.city.WalletUseCases
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase
import com.quavolio.next.domain.paywall.GetSpecialPaywallUrlUseCase
import com.quavolio.next.domain.paywall.GetTimerPaywallUseCase
import com.quavolio.next.domain.paywall.GetUserPaywallUseCase
import com.quavolio.next.domain.paywall.InsertUserPaywallUseCase
import com.quavolio.next.domain.paywall.UpdateShownTimerPaywallUseCase
import com.quavolio.next.domain.promo_banner.ClosePromoBannerUseCase
import com.quavolio.next.domain.promo_banner.GetPromoBannerFlowUseCase
import com.quavolio.next.domain.promo_banner.SyncPromoBannerUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import com.quavolio.next.ui.city.CityAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock

/**
 * Each public method returns at once and does its work in a coroutine on scope, so callers see
 * results only through uiState and posted events.
 */
class CityMainViewModel @Inject constructor(
    private val walletUseCases: WalletUseCases,
    private val houseRepository: HouseRepository,
    private val startSyncUseCase: CityStartSyncAllDataUseCase,
    private val getUserProfileUseCase: GetNextUserProfileFlowUseCase,
    private val dictionaryStatisticsUseCase: GetDictionaryStatisticsUseCase,
    private val cityMapStateUseCase: CityMapUseCase,
    private val analytics: CityAnalytics,
    private val preferencesRepository: PreferencesRepository,
    private val getStreakUseCase: GetStreakUseCase,
    private val getTimerPaywallUseCase: GetTimerPaywallUseCase,
    private val getUserPaywallUseCase: GetUserPaywallUseCase,
    private val insertUserPaywallUseCase: InsertUserPaywallUseCase,
    private val getSpecialPaywallUrlUseCase: GetSpecialPaywallUrlUseCase,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val updateHasBeenShownUseCase: UpdateShownTimerPaywallUseCase,
    private val getNextUserProfileSettingsUseCase: GetNextUserProfileSettingsUseCase,
    private val getPromoBannerFlowUseCase: GetPromoBannerFlowUseCase,
    private val closePromoBannerUseCase: ClosePromoBannerUseCase,
    private val syncPromoBannerUseCase: SyncPromoBannerUseCase,
    private val setUserSettingsUseCase: UpdateNextSettingsUseCase
) : BaseViewModel<CityMainViewModel.UiState, CityMainViewModel.UiEvent>(
    UiState()
) {

    /**
     * balance and userId stay null until the wallet flow or a deposit supplies them.
     * onboardingStage defaults to NON_ONBOARDING, so until the profile arrives the screen is
     * treated as past onboarding.
     */
    data class UiState(
        val balance: Int? = null,
        val userId: Int? = null,
        val repeatWordsCount: Int = 0,
        val isPremium: Boolean = false,
        val mapObjects: List<CityMapView.MapObject> = listOf(),
        val isLoading: Boolean = false,
        val mapState: CityMapState? = null,
        val onboardingStage: OnboardingStage? = OnboardingStage.NON_ONBOARDING,
        val streak: Streak? = null,
        val discountPaywall: Boolean = false,
        val promoBanner: PromoBanner? = null
    )

    data class UiTraining(
        val isAvailable: Boolean,
        val isEnoughWord: Boolean,
        val isVisible: Boolean = true,
    )

    /**
     * Events are one-shot signals sent through postEvent. ShowPaywall carries the place string
     * that opened the paywall, and PaywallDiscountTime carries an already formatted "HH:MM:SS"
     * text.
     */
    sealed class UiEvent {
        data class Error(val tr: Throwable) : UiEvent()
        object WalletCreated : UiEvent()
        object DepositSuccess : UiEvent()
        object GetCoinSuccess : UiEvent()
        object GetUserHousesSuccess : UiEvent()
        data class ShowPaywall(val showPlace: String) : UiEvent()
        data class Streak(val days: Int = 0): com.quavolio.next.ui.city.presentation.CityMainViewModel.UiEvent()
        data class PaywallDiscountTime(val time: String): com.quavolio.next.ui.city.presentation.CityMainViewModel.UiEvent()
        object HidePaywallButton : UiEvent()
    }

    /**
     * A handler cannot suspend, so it launches on viewModelScope to post the failure as an Error
     * event.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { postEvent(UiEvent.Error(throwable)) }
    }

    /**
     * The scope reuses viewModelScope's context, including its Job, so its coroutines are
     * cancelled together with the ViewModel.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    /**
     * Each new banner is inserted at index 0, so the state always shows the most recently emitted
     * one.
     */
    private val promoBanners = mutableListOf<PromoBanner>()

    override var eventReplay: Int = 0

    /**
     * The number of loading operations currently in flight. isLoading is true whenever this is
     * above zero.
     */
    @Volatile
    private var _loaderCount: Int = 0

    /**
     * Example: two operations start, so the count goes 0→1→2 and isLoading is true; one finishes
     * (1, still loading); the other finishes (0, isLoading false).
     */
    private fun setLoaderCount(count: Int) {
        if (count > 0) updateState(uiState.value.copy(isLoading = true))
        else updateState(uiState.value.copy(isLoading = false))
        _loaderCount = count
    }

    /**
     * Filled by getUserDiscount. onPaywallClick shows the paywall only once this is non-null.
     */
    private var paywallModel: PaywallModel? = null
    /**
     * At most one countdown runs, because startPaywallTimer cancels any previous timer before
     * creating a new one.
     */
    private var paywallTimer: CountDownTimer? = null

    init {
        init()
    }

    /**
     * Sync first, then start the observers, then load houses. onReload reruns all three steps.
     */
    private fun init() {
        syncUser()
        observeScreenData()
        getUserHouses()
    }

    fun onReload() {
        init()
    }

    /**
     * Launches five independent collectors, so a failure in one is posted as an error without
     * waiting on the others.
     */
    private fun observeScreenData() {
        scope.launch {
            getUserProfileUseCase()
                .collectLatest {
                    updateState(uiState.value.copy(onboardingStage = it.onboardingStage, isPremium = it.isPremium))
                    // Premium users, or users past onboarding, trigger GetUserHousesSuccess on
                    // every profile emission.
                    if (it.isPremium || it.onboardingStage == OnboardingStage.NON_ONBOARDING) {
                        getUserHouse()
                    }
                    // Only users with neither premium nor an active trial get the discount
                    // countdown. For everyone else, any running timer is stopped and the discount
                    // flag is cleared.
                    if (!(it.isPremium || it.isTrialActive)) {
                        getUserDiscount(it)
                    } else {
                        paywallTimer?.cancel()
                        updateState(uiState.value.copy(discountPaywall = false))
                    }

                    // While the user is still onboarding and no houses are on the map, each
                    // profile emission starts another sync.
                    if (it.onboardingStage != OnboardingStage.NON_ONBOARDING && uiState.value.mapObjects.isEmpty()) {
                        syncUser()
                    }
                }
        }

        scope.launch {
            walletUseCases()
                .collect {
                    updateState(
                        uiState.value.copy(
                            balance = it.balance,
                            userId = it.userId
                        )
                    )
                }
        }

        scope.launch {
            dictionaryStatisticsUseCase(isCache = false)
                .collect {
                    updateState(
                        uiState.value.copy(
                            repeatWordsCount = it.wordsRepeat
                        )
                    )
                }
        }
        scope.launch {
            getUserStreak()
        }
        scope.launch {
            // Null emissions are dropped, so a null banner never clears the one already shown.
            getPromoBannerFlowUseCase().filterNotNull()
                .collect { banner ->
                    promoBanners.add(0, banner)
                    updateState(uiState.value.copy(promoBanner = promoBanners.firstOrNull()))
                }
        }
    }

    /**
     * A success is only logged, while an error is also posted to the UI. The loader count is
     * raised before the call and lowered after it in both cases.
     */
    private fun syncUser() {
        scope.launch {
            setLoaderCount(_loaderCount + 1)
            val result = startSyncUseCase()
            when (result) {
                is Result.Success -> {
                    Log.e(LOG_TAG, "syncUser success - $result")
                }

                is Result.Error -> {
                    Log.e(LOG_TAG, "syncUser error")
                    postEvent(UiEvent.Error(result.exception))
                }
            }
            setLoaderCount(_loaderCount - 1)
        }
    }

    /**
     * Takes only the first profile value to get the userId, then deposits a fixed 300 coins. On
     * success, balance and userId come straight from the deposit response instead of the wallet
     * flow.
     */
    private fun depositWallet() {
        scope.launch {
            setLoaderCount(_loaderCount + 1)
            val profile = getUserProfileUseCase().first()
            val coin = DepositCoin(value = 300, userId = profile.userId)
            val depositResult = walletUseCases.depositWallet(coin)
            when (depositResult) {
                is Result.Success -> {
                    updateState(
                        uiState.value.copy(
                            balance = depositResult.data.balance,
                            userId = depositResult.data.userId
                        )
                    )
                    Log.e(LOG_TAG, "depositWallet success error deposit - $depositResult")
                }

                is Result.Error -> {
                    Log.e(LOG_TAG, "depositWallet error deposit - $depositResult")
                    postEvent(UiEvent.Error(depositResult.exception))
                }
            }
            setLoaderCount(_loaderCount - 1)
        }
    }

    /**
     * Starts the deposit, buys the house with the given uuid, and on success reloads the house
     * list through addBoughtHouse. The first-time analytic is sent after the when block, so it
     * runs whether the purchase succeeded or failed.
     */
    fun buyOnboardingHouse(uuid: String) {
        scope.launch {
            setLoaderCount(_loaderCount + 1)
            depositWallet()
            val buyHouseResult = houseRepository.buyHouse(uuid)
            when (buyHouseResult) {
                is Result.Success -> {
                    addBoughtHouse(buyHouseResult.data)
                    Log.e(LOG_TAG, "buyHouse success  deposit - $buyHouseResult")
                }

                is Result.Error -> {
                    Log.e(LOG_TAG, "buyHouse error deposit - $buyHouseResult")
                    postEvent(UiEvent.Error(buyHouseResult.exception))
                }
            }
            setLoaderCount(_loaderCount - 1)
            sendMapShowFirstTimeAnalytic()
        }
    }

    /**
     * The streak is stored only on success, and an error result leaves the state unchanged without
     * any event.
     */
    fun getUserStreak() {
        scope.launch {
            val streakResult = getStreakUseCase()
            streakResult.doOnSuccess {
                scope.launch {
                    updateState(uiState.value.copy(streak = it))
                }
            }
        }
    }

    /**
     * Reads the stored paywall model. If there is none, it inserts the one returned by
     * getTimerPaywallUseCase and reads again. If the result is still null, no timer starts and
     * discountPaywall is left as it was.
     */
    private fun getUserDiscount(user: UserNextProfile) {
        scope.launch {
            paywallModel = getUserPaywallUseCase()
            if (paywallModel == null) {
                insertUserPaywallUseCase(getTimerPaywallUseCase())
                paywallModel = getUserPaywallUseCase()
            }
            paywallModel?.let {
                startPaywallTimer(it, user)
            }
        }
    }

    /**
     * On success the whole mapObjects list is replaced by the mapped result, not merged with the
     * old one.
     */
    fun getUserHouses() {
        scope.launch {
            setLoaderCount(_loaderCount + 1)
            val getHousesResult = houseRepository.getUserHouses()
            when (getHousesResult) {
                is Result.Success -> {
                    updateState(uiState.value.copy(mapObjects = getHousesResult.data.toMapObject()))
                    Log.e(LOG_TAG, "getUserHouses success  deposit - $getHousesResult")
                }
                is Result.Error -> {
                    Log.e(LOG_TAG, "getUserHouses error deposit - $getHousesResult")
                    // A user without houses is not reported as an error
                    if (getHousesResult.exception.message != USER_HOUSES_NOT_FOUND_ERROR) {
                        postEvent(UiEvent.Error(getHousesResult.exception))
                    }
                }
            }
            setLoaderCount(_loaderCount - 1)
        }
    }

    /**
     * firstOrNull yields null when the flow completes empty, and that null then clears mapState.
     */
    fun restoreCityMapState() {
        scope.launch {
            val cityMapState = cityMapStateUseCase().firstOrNull()
            updateState(uiState.value.copy(mapState = cityMapState))
        }
    }

    fun syncPromoBanners() {
        scope.launch {
            syncPromoBannerUseCase()
        }
    }

    fun updateCityMapState(cityMapState: CityMapState) {
        scope.launch {
            cityMapStateUseCase.updateCityMapState(cityMapState)
        }
    }

    /**
     * Only posts GetUserHousesSuccess. It fetches no houses itself.
     */
    fun getUserHouse() {
        scope.launch {
            postEvent(UiEvent.GetUserHousesSuccess)
        }
    }

    /**
     * Only the countdown stops. paywallModel and the discountPaywall flag are kept, so the
     * discount UI stays as it was.
     */
    fun pauseTimer() {
        scope.launch {
            paywallTimer?.cancel()
        }
    }

    /**
     * On resume the timer is rebuilt through getUserDiscount from the stored expiry, so the
     * remaining time is recomputed from the clock and not continued from the pause point. Premium
     * or trial users get the discount flag cleared, and a failed settings load changes nothing.
     */
    fun resumeTimer() {
        scope.launch {
            getNextUserProfileSettingsUseCase()
                .doOnSuccess {
                    if(!it.isPremium && !it.isTrialActive)
                        getUserDiscount(it)
                    else updateState(uiState.value.copy(isPremium = it.isPremium, discountPaywall = false))
                }
        }
    }

    fun addBoughtHouse(houseResult: HouseResult?) {
        scope.launch {
            // A null result leaves the map unchanged. Otherwise the full house list is reloaded.
            if (houseResult == null) return@launch
            getUserHouses()
        }
    }

    /**
     * A null onboarding stage counts as non-onboarding, the same as NON_ONBOARDING.
     */
    fun sendMapShowAnalytic() {
        scope.launch {
            val profile = getUserProfileUseCase().first()
            val parameters = AnalyticsAttributes(
                userId = profile.userId,
                isPremium = profile.isPremium,
                isNonOnboarding = when (profile.onboardingStage) {
                    OnboardingStage.NON_ONBOARDING, null ->  true
                    else -> false
                }
            )
            analytics.logEvent("MapMainScreenShow", parameters)
        }
    }

    /**
     * Logs the Facebook event only while the stored flag is true, then calls
     * updateCityMainShowStatus.
     */
    private fun sendMapShowFirstTimeAnalytic() {
        scope.launch {
            val cityMainShowFirstTime = preferencesRepository.isCityMainShowFirstTime().first()
            if (cityMainShowFirstTime) {
                StatisticsUtils.logEventThroughFacebook("FirstMainScreenShownCity")
                preferencesRepository.updateCityMainShowStatus()
            }
        }
    }

    /**
     * With no loaded paywall model the click is ignored and no event is posted.
     */
    fun onPaywallClick() {
            if(paywallModel != null) {
                scope.launch {
                    postEvent(UiEvent.ShowPaywall("icon_on_map"))
                }
            }
    }

    /**
     * All three conditions must hold: the remote config value must equal "situation_training", the
     * model must not have been shown yet, and the onboarding stage must pass
     * isShowMapWithOneHouse. The model is marked as shown before the event is posted.
     */
    private fun checkForTimerPaywall(
        paywallModel: PaywallModel,
        userNextProfile: UserNextProfile
    ) {
        scope.launch {
            if(remoteConfigDataSource.getString("android_timer_paywall_place")          == "situation_training" &&
                !paywallModel.hasBeenShown &&
                userNextProfile.onboardingStage.isShowMapWithOneHouse()) {
                    updateHasBeenShownUseCase(id = paywallModel.id, hasBeenShown = true)
                postEvent(UiEvent.ShowPaywall("show_map_with_one_house"))
               }
        }
    }
    /**
     * Example: expireTimestamp 1_700_003_600 and a current time of 1_700_000_000_500 ms, which
     * integer division turns into 1_700_000_000 s, give a difference of 3600 s and a timer of
     * 3_600_000 ms.
     */
    private fun startPaywallTimer(paywallModel: PaywallModel, userNextProfile: UserNextProfile) {
        paywallTimer?.cancel()
        // expireTimestamp is in seconds
        val difference =
            paywallModel.expireTimestamp - (Clock.System.now().toEpochMilliseconds()/1000)
        // The discount flag is raised and the timer-paywall check is made only while the expiry is
        // still in the future.
        if (difference > 0) {
            updateState(uiState.value.copy(discountPaywall = true))
            checkForTimerPaywall(paywallModel, userNextProfile)
            paywallTimer = object: CountDownTimer(difference*1000, TIMER_INTERVAL)
            {
                override fun onTick(millisUntilFinished: Long) {
                    scope.launch {
                        updateState(uiState.value.copy(discountPaywall = true))
                        // Example: 3_725_400 ms gives 3725 s, which becomes 3725/3600=1 h,
                        // 125/60=2 min and 3725%60=5 s, shown as "01:02:05".
                        val seconds = millisUntilFinished / 1000
                        postEvent(
                            UiEvent.PaywallDiscountTime(
                                String.format(TIMER_PATTERN, seconds / 3600, seconds % 3600 / 60, seconds % 60)
                            )
                        )
                    }

                }
                // On expiry both the discount flag and isPremium are set to false.
                override fun onFinish() {
                    scope.launch {
                        updateState(uiState.value.copy(discountPaywall = false, isPremium = false))
                    }
                }

            }
            paywallTimer!!.start()
        } else {
            updateState(uiState.value.copy(discountPaywall = false, isPremium = false))
        }
    }
    /**
     * Only the use case is called, and uiState.promoBanner is not changed here.
     */
    fun closePromoBanner(banner: PromoBanner) {
        scope.launch {
            closePromoBannerUseCase(banner.id)
        }
    }

    /**
     * The click is logged with the profile's first value and then the banner is closed.
     */
    fun onPromoBannerClick(banner: PromoBanner) {
        scope.launch {
            val profile = getUserProfileUseCase().first()
            analytics.logEvent(
                "BannerClick",
                BannerAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isNonOnboarding = when (profile.onboardingStage) {
                        OnboardingStage.NON_ONBOARDING, null -> true
                        else -> false
                    },
                    bannerPlacement = BannerAttributes.Companion.BannerPlacement.CITY,
                    bannerId = banner.id
                )
            )
            closePromoBanner(banner)
        }
    }

    /**
     * Uses the same attribute rules as the click event, but takes only the banner id and does not
     * close the banner.
     */
    fun sendBannerViewed(bannerId: Int) {
        scope.launch {
            val profile = getUserProfileUseCase().first()
            analytics.logEvent(
                "BannerView",
                BannerAttributes(
                    userId = profile.userId,
                    isPremium = profile.isPremium,
                    isNonOnboarding = when (profile.onboardingStage) {
                        OnboardingStage.NON_ONBOARDING, null -> true
                        else -> false
                    },
                    bannerPlacement = BannerAttributes.Companion.BannerPlacement.CITY,
                    bannerId = bannerId
                )
            )
        }
    }


    companion object {
        const val HOUSE_PREFIX_ANALYTICS = "House-"
        const val ITEM_LEVEL_ID = "itemLevelID"
        const val USER_HOUSES_NOT_FOUND_ERROR = "User house not found"
        const val LOG_TAG = "CityMainViewModel.TAG"
        /**
         * Pads each part to two digits, so with more than 99 hours the hour field just grows
         * wider.
         */
        const val TIMER_PATTERN = "%02d:%02d:%02d"
        /**
         * With a 1000 ms interval, onTick runs and posts the formatted time about once per second.
         */
        const val TIMER_INTERVAL = 1000L
    }
}
