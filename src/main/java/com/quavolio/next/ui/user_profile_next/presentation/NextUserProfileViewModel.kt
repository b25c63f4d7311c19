/*
 * Drives a user profile screen: for each profile from the profile flow it rebuilds the state,
 * fetches the valid product and picks a subscription banner. A second call to the same use case
 * backs userProfileFlow, which clears loading and sets the delayed-registration dialog flag as
 * values pass through it, and handleUserProducts reads its first value. Cancelling a subscription
 * wraps the call in a loading flag, posts a dialog event on success and then syncs the profile.
 * Failures reach the screen as ActionFailed events.
 */
package com.quavolio.next.ui.user_profile_next.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.core.model.user_next.ValidProduct
import com.quavolio.next.core.ui.view.BannerType
import com.quavolio.next.data.source.network.dto.city.profile.UserProductResponseDto
import com.quavolio.next.data.source.network.dto.config.PaywallConfig
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.SyncNextUserProfileUseCase
import com.quavolio.next.domain.user_products.UserProductsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NextUserProfileViewModel @Inject constructor(
    private val userProfile: GetNextUserProfileFlowUseCase,
    private val syncNextUserProfileUseCase: SyncNextUserProfileUseCase,
    private val getPaywallType: GetPaywallTypeUseCase,
    private val userProductsUseCase: UserProductsUseCase,
    private val appPreferencesRepository: IAppPreferencesRepository,
) : BaseViewModel<UiState, UiEvent>(UiState()) {

    private var paywallType: PaywallConfig.PaywallType? = null

    init {
        // Runs as its own coroutine alongside getUserProfile, so paywallType stays null until the
        // use case returns.
        viewModelScope.launch {
            paywallType = getPaywallType()
        }
        getUserProfile()
    }

    val userProfileFlow: Flow<UserNextProfile> = userProfile()
        .catch { exception -> postEvent(UiEvent.ActionFailed(exception)) }
        .onEach { profile ->
            updateState(
                uiState.value.copy(
                    isLoading = false,
                    isShowDelayedDialog = profile.isDelayedRegistration,
                )
            )
        }

    fun getUserProfile() {
        viewModelScope.launch {
            userProfile()
                .collectLatest { profile ->
                    updateState(UiState(userId = profile.userId, email = profile.email, isPremium = null))
                    when (val result = userProductsUseCase.getValidProduct()) {
                        is Result.Success -> handleUserProducts(result.data)
                        is Result.Error -> handleError(result.exception)
                    }
                    // Runs after either branch, so loading ends whether the product lookup
                    // succeeded or failed.
                    updateState(uiState.value.copy(isLoading = false))
                }
        }
    }

    fun cancelSubscription() {
        viewModelScope.launch {
            updateState(uiState.value.copy(isLoading = true))
            // Loading is set before this call and cleared after it on both the error and the
            // success path.
            when (val result = userProductsUseCase.cancelSubscription()) {
                is Result.Error -> postEvent(UiEvent.ActionFailed(result.exception))
                is Result.Success -> handleCancelSubscription()
            }
            updateState(uiState.value.copy(isLoading = false))
        }
    }

    private suspend fun handleUserProducts(validProduct: ValidProduct) {
        // Collects a fresh flow and takes only its first profile; the onEach step also updates
        // state there.
        val userProfile = userProfileFlow.first()

        // Only the product expiring exactly at validProduct.expires is used; with no match the
        // state is left unchanged.
        validProduct.userProducts
            .firstOrNull { it.dateExpires == validProduct.expires }
            ?.let { userProduct ->
                val bannerType = if (userProfile.isPremium) {
                    if (userProduct.isSubscriptionActive) {
                        if (userProduct.providerType == UserProductResponseDto.ProviderType.APPLE) BannerType.PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE
                        else BannerType.PREMIUM_ACTIVE
                    } else {
                        BannerType.PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE
                    }
                } else BannerType.FREEMIUM

                updateState(
                    uiState.value.copy(bannerType = bannerType, activeSubscriptionDate = userProduct.dateExpires)
                )
            }
    }

    private fun handleError(e: Throwable) {
        // The exception is not reported; the screen simply falls back to the free banner.
        updateState(uiState.value.copy(bannerType = BannerType.FREEMIUM, isLoading = false))
    }

    private suspend fun handleCancelSubscription() {
        // The dialog event is posted before the sync is awaited.
        postEvent(UiEvent.ActionShowCanceledSubscriptionDialog)
        syncNextUserProfileUseCase()
    }

    fun resetEvent() {
        viewModelScope.launch {
            // Replaces the last posted event with Idle.
            postEvent(UiEvent.Idle)
        }
    }

}
