/*
 * A view model that shows education levels and saves the one the user picks. The list comes either
 * from levels stored in the SavedStateHandle or from the statistics use case, which is queried
 * with the current education plan. In both cases a level is marked selected when its id equals the
 * profile's edLevelId. Tapping a level marks it and enables the continue button, and
 * selectUpdateLevel then stores that level's id through the settings use case. Every change copies
 * the current uiState, and the loading and saving work runs in externalScope coroutines.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation

import androidx.lifecycle.SavedStateHandle
import com.quavolio.android.BuildConfig
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.doOnSuccess
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.education_plan.EducationPlanLevel
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.core.utils.externalScope
import com.quavolio.next.data.repository.education_plan.mapper.asDomain
import com.quavolio.next.domain.education_plan.EducationEdPlanUseCase
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EducationLevelSelectViewModel @AssistedInject constructor(
    private val educationPlanStatisticsUseCase: EducationPlanStatisticsUseCase,
    private val getUserProfileUseCase: GetNextUserProfileSettingsUseCase,
    private val updateSettingsUseCase: UpdateNextSettingsUseCase,
    private val getEducationEdPlanUseCase: EducationEdPlanUseCase,
    private val userProfileFlowUseCase: GetNextUserProfileFlowUseCase,
    @Assisted private val savedState: SavedStateHandle
) : BaseViewModel<EducationLevelSelectViewModel.UiState, EducationLevelSelectViewModel.UiEvent>(
    EducationLevelSelectViewModel.UiState()
) {

    /**
     * Takes the first emitted profile. Without saved levels it loads them through loadStatistics.
     * If saved levels exist but the profile's edLevelId is 0, neither branch runs and the state
     * stays as it is, with isLoading still true by default.
     */
    fun getEducationPlanList() {
        externalScope.launch {
            val account = userProfileFlowUseCase.invoke().first()
            if (getEducationPlanLevels() == null) {
                loadStatistics()
            } else if (account.edLevelId != 0) {
                // Marks the saved levels against the profile. For example, with saved ids 1, 2 and
                // 3 and edLevelId 2, only level 2 ends up selected, and loading is switched off.
                uiState.value.let {
                    updateState(
                        it.copy(
                            isLoading = false,
                            statistics = getEducationPlanLevels()?.map { education ->
                                education.copy(
                                    isSelected = education.id == account.edLevelId
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the settings profile first, then the levels for the current plan. A failed profile
     * fetch sets isError but leaves isLoading and the statistics untouched, and the level request
     * is never made.
     */
    private fun loadStatistics() {
        externalScope.launch {
            val nextProfileResult = getUserProfileUseCase.invoke()
            if (nextProfileResult is Result.Error) {
                uiState.value.let {
                    updateState(it.copy(isError = true))
                }
            }
            nextProfileResult.doOnSuccess { nextProfile ->
                launch {
                    // When the plan use case returns no edPlan, the level request falls back to
                    // the default plan from BuildConfig.
                    val currentEdPlan = getEducationEdPlanUseCase.invoke().edPlan
                        ?: BuildConfig.DEFAULT_ED_PLAN
                    val educationLevelsList = educationPlanStatisticsUseCase.invoke(currentEdPlan)
                    when (educationLevelsList) {
                        is Result.Success -> {
                            uiState.value.let {
                                updateState(
                                    it.copy(
                                        isLoading = false,
                                        isError = false,
                                        statistics = educationLevelsList.data.map { item ->
                                            item.asDomain().apply {
                                                // isSelected is set on the converted item. The raw
                                                // item's id is compared with the settings profile's
                                                // edLevelId, not the one from the profile flow.
                                                isSelected = item.id == nextProfile.edLevelId
                                            }
                                        }
                                    )
                                )
                            }
                        }

                        is Result.Error -> {
                            // A failed level request keeps any statistics and loading flag already
                            // in the state and only raises isError.
                            uiState.value.let {
                                updateState(it.copy(isError = true))
                            }
                        }
                    }
                }
            }
        }
    }

    fun selectUpdateLevel() {
        externalScope.launch {
            // Does nothing when there is no list yet or no level is marked. Otherwise the first
            // selected level is the one saved.
            val nextEducationLevel = uiState.value
                .statistics?.firstOrNull { it.isSelected }
                ?: return@launch

            val userSettingsUpdateResult =
                updateSettingsUseCase.setUserEdLevelId(nextEducationLevel.id)
            when (userSettingsUpdateResult) {
                is Result.Error -> {
                    uiState.value.let {
                        updateState(
                            it.copy(
                                isError = true
                            )
                        )
                    }
                }

                is Result.Success -> {
                    // The event's flag is always true on this path. A failed save only sets
                    // isError in the state.
                    postEvent(
                        UiEvent.SuccessLevelUpdate(true)
                    )
                }
            }
        }
    }

    /**
     * Marks the tapped level by id and clears all the others. For example, with ids 1, 2 and 3,
     * tapping 3 gives false, false, true. The continue button is enabled even when the list is
     * null.
     */
    fun selectCurrentLevelEducation(educationPlanLevel: EducationPlanLevel) {
        uiState.value.let { ui ->
            updateState(ui.copy(
                statistics = uiState.value.statistics?.map {
                    when {
                        it.id == educationPlanLevel.id -> {
                            it.copy(
                                isSelected = true
                            )
                        }

                        else -> it.copy(isSelected = false)
                    }
                },
                isContinueButtonEnable = true
            ))
        }
    }

    /**
     * Returns null when nothing is stored under the key, which sends getEducationPlanList to the
     * network path.
     */
    private fun getEducationPlanLevels(): List<EducationPlanLevel>? =
        savedState.get<List<EducationPlanLevel>>(BUNDLE_LEVELS_KEY)

    companion object {
        private const val BUNDLE_LEVELS_KEY = "education_levels"
    }

    /**
     * Always reloads through the use cases, even when saved levels exist.
     */
    fun onReload() {
        loadStatistics()
    }

    sealed class UiEvent {
        object UpdateError : UiEvent()
        data class SuccessLevelUpdate(val needUpdateCatalog: Boolean) :
            UiEvent()
    }

    /**
     * Starts in the loading state with no list and the continue button disabled.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val statistics: List<EducationPlanLevel>? = null,
        val isContinueButtonEnable: Boolean = false
    )

    /**
     * Assisted injection: the SavedStateHandle is passed in at creation, while the use cases come
     * from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedState: SavedStateHandle): EducationLevelSelectViewModel
    }
}
