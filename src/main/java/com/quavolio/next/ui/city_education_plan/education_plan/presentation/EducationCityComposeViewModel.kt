/*
 * Builds the state of the education city screen by merging four use-case flows into one StateFlow,
 * and turns button clicks into navigation events. Data goes from the task, streak, promo banner
 * and reward flows through combine into a single UiState, while each click handler posts one
 * Navigate event with postEvent. Instances come from the assisted Factory, which takes the
 * SavedStateHandle at creation while the use cases are injected.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import com.quavolio.next.domain.challenge.GetStreakFlowUseCase
import com.quavolio.next.domain.education_plan.GetCurrentEducationRewardFlowUseCase
import com.quavolio.next.domain.education_plan.GetCurrentEducationTaskFlowUseCase
import com.quavolio.next.domain.promo_banner.GetPromoBannerFlowUseCase
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.model.EducationCityHeaderUiState
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.model.PremiumButtonUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EducationCityComposeViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    getCurrentEducationTaskFlowUseCase: GetCurrentEducationTaskFlowUseCase,
    getStreakFlowUseCase: GetStreakFlowUseCase,
    getPromoBannerFlowUseCase: GetPromoBannerFlowUseCase,
    getCurrentEducationRewardFlowUseCase: GetCurrentEducationRewardFlowUseCase,
) : BaseViewModel<EducationCityComposeViewModel.UiState, EducationCityComposeViewModel.UiEvent>(
    UiState()
) {

    /**
     * combine emits only after each of the four flows has emitted once, so until then uiModel
     * holds the default UiState() with isLoading true. After that, any new value from one source
     * rebuilds the whole UiState with the latest values of the other three. Eagerly starts
     * collecting at construction and keeps collecting for the life of viewModelScope. The premium
     * button is always Default here.
     */
    val uiModel: StateFlow<UiState> = combine(
        getCurrentEducationTaskFlowUseCase(),
        getStreakFlowUseCase(),
        getPromoBannerFlowUseCase(),
        getCurrentEducationRewardFlowUseCase(),
    ) { task, streak, banner, reward ->
        UiState(
            isLoading = false,
            headerUiState = EducationCityHeaderUiState(
                streak = streak,
                premiumButtonUiState = PremiumButtonUiState.Default,
                promoBanner = banner,
            ),
            currentTask = task,
            reward = reward
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    //region ui interactions

    fun onProfileButtonClick() {
        // The event is posted from a coroutine in viewModelScope, so it is cancelled if the
        // ViewModel is cleared first; the other three handlers follow the same pattern.
        viewModelScope.launch {
            postEvent(UiEvent.Navigate.Profile)
        }
    }

    fun onDictionaryButtonClick() {
        viewModelScope.launch {
            postEvent(UiEvent.Navigate.Dictionary)
        }
    }

    fun onEducationPlanButtonClick() {
        viewModelScope.launch {
            postEvent(UiEvent.Navigate.EducationPlan)
        }
    }

    fun onPaywallButtonClick() {
        viewModelScope.launch {
            postEvent(UiEvent.Navigate.Paywall)
        }
    }

    //endregion

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EducationCityComposeViewModel
    }

    /**
     * The defaults describe the loading state shown before every source has emitted.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val headerUiState: EducationCityHeaderUiState = EducationCityHeaderUiState.default,
        val currentTask: EducationPlanTask? = null,
        val reward: EducationCityReward? = null,
    )

    sealed class UiEvent {

        /**
         * Each handler posts exactly one of these objects, and because the class is sealed a when
         * over Navigate can cover all four destinations.
         */
        sealed class Navigate : UiEvent() {
            data object Dictionary : Navigate()
            data object Profile : Navigate()
            data object EducationPlan : Navigate()
            data object Paywall : Navigate()
        }

    }

}
