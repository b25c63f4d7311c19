/*
 * Drives the dashboard screen's startup and deep-link handling. It can first sync the user
 * profile, then read the latest profile to choose the nav graph's start destination or open the
 * education plan screen. After that it routes any deep link. Results reach the screen as UiEvents
 * sent through postEvent, while UiState carries only the loading flag. Deep links are handled only
 * after a successful sync or when sync is skipped, so they always see the current profile.
 */
package com.quavolio.next.ui.dashboard.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph
import com.quavolio.android.R
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.global_const.parseNextDeepLink
import com.quavolio.next.core.global_const.isCityUri
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.core.utils.externalScope
import com.quavolio.next.core.utils.hasQuery
import com.quavolio.next.data.repository.user.mapper.isNeedToShowOnboardingFragment
import com.quavolio.next.domain.city.CityMapUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.SyncNextUserProfileUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NextDashboardViewModel @Inject constructor(
    private val syncUserProfileUseCase: SyncNextUserProfileUseCase,
    private val getUserProfileUseCase: GetNextUserProfileFlowUseCase,
    private val cityAnalytics: CityAnalytics,
    private val cityMapUseCase: CityMapUseCase
) : BaseViewModel<NextDashboardViewModel.UiState, NextDashboardViewModel.UiEvent>(NextDashboardViewModel.UiState()) {


    /**
     * Setting isNeedLoadUserProfile to false skips syncing. If syncing fails, the ViewModel posts
     * Error and never calls initNavController, so the graph is not set up and the deep link is
     * dropped. The loading flag ends false in every branch.
     */
    fun onCreate(
        navGraph: NavGraph,
        isAfterRegistration: Boolean = false,
        isNeedLoadUserProfile: Boolean = true,
        deepLink: String? = null,
    ) {
        viewModelScope.launch {
            if (!isNeedLoadUserProfile) {
                initNavController(navGraph, isAfterRegistration)
                deepLink?.let { handleDeepLink(it) }
                updateState(uiState.value.copy(isLoading = false))
            } else {
                updateState(uiState.value.copy(isLoading = true))
                val isSuccess = syncUserProfileUseCase.invoke()
                if (!isSuccess) {
                    postEvent(UiEvent.Error(UnknownException()))
                } else {
                    initNavController(navGraph, isAfterRegistration)
                    deepLink?.let { handleDeepLink(it) }
                    updateState(uiState.value.copy(isLoading = false))
                }
                updateState(uiState.value.copy(isLoading = false))
            }
            getUserProfileUseCase.invoke().first()
        }
    }

    /**
     * NAVIGATION_V3 users get ShowEducationPlan. Its destination is DEFAULT when exp > 0, for
     * example exp 5, and REGISTRATION when exp is 0 or less. InitNavController is still posted in
     * that case, with the graph's start destination left unchanged.
     */
    private suspend fun initNavController(navGraph: NavGraph, isAfterRegistration: Boolean = false) {
        val userProfile = getUserProfileUseCase.invoke().first()

        when {
            userProfile.navigationVersion == NavigationVersion.NAVIGATION_V3 ->
                postEvent(UiEvent.ShowEducationPlan(
                    if (userProfile.exp > 0) CityEducationPlanActivity.OpenDestination.DEFAULT
                    else CityEducationPlanActivity.OpenDestination.REGISTRATION
                ))
            else ->
                when {
                    // A user who has just registered is sent to onboarding whatever their stored
                    // onboarding stage is.
                    isAfterRegistration ->
                        navGraph.setStartDestination(R.id.onboardingFragment)
                    userProfile.onboardingStage.isNeedToShowOnboardingFragment() ->
                        navGraph.setStartDestination(R.id.onboardingFragment)
                    else -> navGraph.setStartDestination(R.id.cityMainFragment)
                }
        }
        postEvent(UiEvent.InitNavController(navGraph))
    }

    /**
     * Mirrors onCreate's sync rules without touching the nav graph. If syncing fails, the link is
     * dropped after Error is posted.
     */
    fun onReceiveDeepLink(url: String, isNeedLoadUserProfile: Boolean = true) {
        viewModelScope.launch {
            if (!isNeedLoadUserProfile) {
                handleDeepLink(url)
                return@launch
            }
            updateState(uiState.value.copy(isLoading = true))
            val isSuccess = syncUserProfileUseCase.invoke()
            if (!isSuccess) {
                postEvent(UiEvent.Error(UnknownException()))
                updateState(uiState.value.copy(isLoading = false))
                return@launch
            }
            handleDeepLink(url)
            updateState(uiState.value.copy(isLoading = false))
        }
    }

    private suspend fun handleDeepLink(url: String) {
        // A URL that parseNextDeepLink cannot turn into a Uri is ignored and posts no event.
        val uri = url.parseNextDeepLink() ?: return

        val userProfile = getUserProfileUseCase.invoke().first()

        // The purchase dialog is shown for any parsed link carrying payment_platform, whether or
        // not onboarding is complete.
        if (uri.hasQuery("payment_platform")) {
            postEvent(UiEvent.ShowPurchaseCongratulationDialog)
        }
        // A null onboardingStage makes this false, so city links are ignored until a stage exists
        // and no longer needs the onboarding screen.
        val onboardingIsInCompleteState = userProfile.onboardingStage?.isNeedToShowOnboardingFragment() == false

        if (onboardingIsInCompleteState && uri.isCityUri()) {
            postEvent(UiEvent.NavigateByDeepLink(uri))
        }
    }

    fun onDestroy() {
        // The clear call runs in externalScope instead of viewModelScope, so it is not launched in
        // this ViewModel's own scope.
        externalScope.launch {
            cityMapUseCase.clear()
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
    )

    sealed class UiEvent {
        data class Error(val tr: Throwable) : UiEvent()
        data class InitNavController(val navGraph: NavGraph) : UiEvent()
        data class ShowEducationPlan(val type: CityEducationPlanActivity.OpenDestination) : UiEvent()
        data class NavigateByDeepLink(val uri: Uri) : UiEvent()
        object ShowPurchaseCongratulationDialog : UiEvent()
    }

    /**
     * onCreate can post two events back to back, for example ShowEducationPlan followed by
     * InitNavController, which matches this replay count of 2.
     */
    override val eventReplay: Int
        get() = 2
}
