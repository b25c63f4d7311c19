/*
 * Decides where the app opens after a deep link arrives. It loads the remote user profile, checks
 * whether a valid product has an active subscription, then posts one navigation or error event.
 * handleDeepLink runs its checks in a fixed order inside viewModelScope. Every path except an
 * offer link for a free user goes through navigateToMainScreen, which picks the screen from the
 * profile's NavigationVersion. Only the error path changes UiState, clearing loading.
 */
package com.quavolio.next.ui.navigation.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.global_const.isNextDeepLink
import com.quavolio.next.core.global_const.isOfferUri
import com.quavolio.next.core.global_const.parseNextDeepLink
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.data.repository.user_next.UserProductsRepository
import com.quavolio.next.domain.user_next.GetRemoteNextUserProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class DeepLinkNavigatorViewModel @Inject constructor(
    private val loadUserProfileUseCase: GetRemoteNextUserProfileUseCase,
    private val userProductsRepository: UserProductsRepository
) : BaseViewModel<DeepLinkNavigatorViewModel.UiState, DeepLinkNavigatorViewModel.UiEvent>(UiState()) {

    fun handleDeepLink(deepLink: String?) {
        viewModelScope.launch {
            // The profile is fetched before the link is looked at, so a profile failure posts
            // Error even when deepLink is null.
            val result = loadUserProfileUseCase.invoke()
            when (result) {
                is Result.Error -> {
                    postEvent(UiEvent.Error(result.exception))
                    updateState(uiState.value.copy(loading = false))
                }
                is Result.Success -> {
                    // Free mode is true when the product lookup fails or when it succeeds with an
                    // inactive subscription, so a repository error is treated as free rather than
                    // reported.
                    val isFreeMode = userProductsRepository.getValidProduct().let {
                        it !is Result.Success || !it.data.isSubscriptionActive
                    }

                    // A missing link, one isNextDeepLink rejects, or one parseNextDeepLink cannot
                    // turn into a Uri all fall back to the main screen with a null uri.
                    if (deepLink == null) {
                        navigateToMainScreen(result.data.navigationVersion, null)
                        return@launch
                    }

                    if (!deepLink.isNextDeepLink()) {
                        navigateToMainScreen(result.data.navigationVersion, null)
                        return@launch
                    }

                    val uri = deepLink.parseNextDeepLink()
                    if (uri == null) {
                        navigateToMainScreen(result.data.navigationVersion, null)
                        return@launch
                    }

                    // Only non-offer links pass their parsed uri on to the main-screen event.
                    if (!uri.isOfferUri()) {
                        navigateToMainScreen(result.data.navigationVersion, uri)
                        return@launch
                    }

                    // A subscriber following an offer link lands on the main screen with the offer
                    // uri dropped, so the paywall opens only in free mode.
                    if (!isFreeMode) {
                        navigateToMainScreen(result.data.navigationVersion, null)
                        return@launch
                    }

                    // getQueryParameter returns null when the parameter is absent, and the paywall
                    // event then carries that null.
                    val paywallPlacement = uri.getQueryParameter("paywall_placement")
                    val offerPagePlacement = uri.getQueryParameter("offer_page_place_arg")

                    // NAVIGATION_V2 and CITY share the dashboard-based paywall, matching the
                    // non-V3 branch of navigateToMainScreen.
                    when (result.data.navigationVersion) {
                        NavigationVersion.NAVIGATION_V2,
                        NavigationVersion.CITY -> {
                            postEvent(
                                UiEvent.NavigateToPaywallActivityOverNextDashboardActivity(
                                    paywallPlacement = paywallPlacement,
                                    offerPagePlace = offerPagePlacement
                                )
                            )
                        }

                        NavigationVersion.NAVIGATION_V3 -> {
                            postEvent(
                                UiEvent.NavigateToPaywallActivityOverCityEducationPlanActivity(
                                    paywallPlacement = paywallPlacement,
                                    offerPagePlace = offerPagePlacement
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any version other than NAVIGATION_V3 lands on the dashboard; for example, CITY with a null
     * uri posts NavigateToNextDashboardActivity(null).
     */
    private suspend fun navigateToMainScreen(navigationVersion: NavigationVersion, uri: Uri?) {
        if (navigationVersion == NavigationVersion.NAVIGATION_V3) {
            postEvent(UiEvent.NavigateToCityEducationPlanActivity(uri))
        } else {
            postEvent(UiEvent.NavigateToNextDashboardActivity(uri))
        }
    }

    /**
     * loading starts true and is set false only when the profile load fails.
     */
    data class UiState(val loading: Boolean = true)

    /**
     * The uri fields are null when the link was dropped, and the placement fields are null when
     * the query lacked them.
     */
    sealed class UiEvent {
        data class Error(val tr: Throwable) : UiEvent()
        data class NavigateToNextDashboardActivity(val uri: Uri?) : UiEvent()
        data class NavigateToCityEducationPlanActivity(val uri: Uri?) : UiEvent()
        data class NavigateToPaywallActivityOverNextDashboardActivity(val paywallPlacement: String?, val offerPagePlace: String?) : UiEvent()
        data class NavigateToPaywallActivityOverCityEducationPlanActivity(val paywallPlacement: String?, val offerPagePlace: String?) : UiEvent()
    }
}
