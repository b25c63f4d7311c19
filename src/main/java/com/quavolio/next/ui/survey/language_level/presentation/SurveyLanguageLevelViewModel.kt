/*
 * Drives a language-level survey screen: it loads level options built against the stored profile,
 * enables continuing once any option is selected, and saves the chosen level. Saving writes the
 * level, then on success stores an ed-level id picked from the plan statistics by the level's
 * number, and then stores an ed-plan id. The loading flag wraps the whole save, and the outcome
 * reaches the screen as a selection event or a load-error event.
 */
package com.quavolio.next.ui.survey.language_level.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.android.BuildConfig
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.doSuspendOnSuccess
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.survey.SurveyItem
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.data.repository.language_level.mapper.asSurveyItem
import com.quavolio.next.domain.education_plan.EducationEdPlanUseCase
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase
import com.quavolio.next.domain.language_level.use_case.GetLanguageLevelsUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SurveyLanguageLevelViewModel @Inject constructor(
    private val getLanguageLevels: GetLanguageLevelsUseCase,
    private val getUserProfile: GetNextUserProfileFlowUseCase,
    val updateNextSettingsUseCase: UpdateNextSettingsUseCase,
    private val educationEdPlanUseCase: EducationEdPlanUseCase,
    private val educationPlanStatisticsUseCase: EducationPlanStatisticsUseCase,
    private val getEducationEdPlanUseCase: EducationEdPlanUseCase,

) : BaseViewModel<SurveyLanguageLevelViewModel.UiState, SurveyLanguageLevelViewModel.UiEvent>(UiState()) {

    data class UiState(
        val isLoading: Boolean = false,
        val surveyItems: List<SurveyItem> = emptyList(),
        val isContinueButtonEnable: Boolean = false
    )

    sealed class UiEvent {
        object LanguageLevelSelected : UiEvent()
        data class LoadError(val throwable: Throwable) : UiEvent()
    }

    fun loadLanguageLevels() {
        viewModelScope.launch {
            // first() reads one current profile snapshot instead of collecting updates, so later
            // profile changes do not rebuild the list.
            val profile = getUserProfile().first()
            val languageLevels = getLanguageLevels()
            val languageLevelList =
                languageLevels.map { it.asSurveyItem(profile.edLevelId) }
            updateState(uiState.value.copy(surveyItems = languageLevelList))
        }
    }

    fun selectLanguageLevel(answer: Any?) {
        viewModelScope.launch {
            try {
                updateState(uiState.value.copy(isLoading = true))

                // A null or non-LanguageLevel answer makes the cast throw, which the catch below
                // turns into a cleared loading flag and a LoadError event.
                val setLevelResult = updateNextSettingsUseCase.setUserLanguageLevel(answer as LanguageLevel)

                when (setLevelResult) {
                    is Result.Error -> handleError(setLevelResult.exception)
                    is Result.Success -> {
                        // A null plan from the use case falls back to the build-time default plan.
                        val statisticsEdPlan =
                            getEducationEdPlanUseCase().edPlan ?: BuildConfig.DEFAULT_ED_PLAN

                        val result = educationPlanStatisticsUseCase(statisticsEdPlan)

                        result.doSuspendOnSuccess { stats ->
                            val levelVal = answer.intLevel
                            // intLevel is treated as 1-based: intLevel 3 reads stats[2], and with
                            // only two entries getOrNull gives null, so the first entry's id is
                            // used.
                            val index = levelVal - 1

                            val itemByIndex = stats.getOrNull(index)

                            // Falls back to the first statistics entry, or 0 when the list is empty
                            val finalId =
                                (itemByIndex?.id ?: stats.firstOrNull()?.id ?: 0)
                            updateNextSettingsUseCase.setUserEdLevelId(finalId)
                        }
                        // Posts in its own launched coroutine, so this call does not wait for the
                        // event before the plan id below is stored.
                        handleSuccess()
                    }
                }
                // This runs after both branches, so the plan id is stored even when the level
                // write returned an error.
                val planResult = educationEdPlanUseCase()
                val finalEdPlan = planResult.edPlan ?: BuildConfig.DEFAULT_ED_PLAN
                updateNextSettingsUseCase.setUserEdPlanId(finalEdPlan)

                updateState(uiState.value.copy(isLoading = false))
            } catch (e: Throwable) {
                updateState(uiState.value.copy(isLoading = false))
                handleError(e)
            }
        }
    }

    fun checkContinueButtonState(selectedSurveyItemList: List<SurveyItem>) {
        // At least one selected item enables the button; an empty list disables it.
        updateState(uiState.value.copy(isContinueButtonEnable = selectedSurveyItemList.any { it.isSelected }))
    }

    private fun handleSuccess() {
        viewModelScope.launch {
            postEvent(UiEvent.LanguageLevelSelected)
        }
    }

    private suspend fun handleError(throwable: Throwable) {
        postEvent(UiEvent.LoadError(throwable))
    }
}
