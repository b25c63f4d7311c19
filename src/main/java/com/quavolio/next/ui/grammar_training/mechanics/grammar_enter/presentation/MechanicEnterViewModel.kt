/*
 * Runs one grammar exercise where the user types the answer. It loads a sentence by its injected
 * id, tracks what the user types, grades the answer ignoring case and logs progress to analytics.
 * Every change replaces the single immutable UiState through updateState. Failures go out as the
 * one-shot ErrorAction event. Loading starts in init, so the injected id is used at construction.
 * Once checkAnswer sets a status, typing no longer changes the answer.
 */
package com.quavolio.next.ui.grammar_training.mechanics.grammar_enter.presentation

import androidx.lifecycle.viewModelScope

import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.city.analytics.TrainingTaskGroupProgressAnalyticAttributes
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.data.repository.grammar_training.mapper.asMechanicEnterModel
import com.quavolio.next.domain.grammar_training.GetGrammarTrainingUseCase
import com.quavolio.next.domain.grammar_training.GetSentenceForTrainingUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.grammar_training.common.fullPhrase
import com.quavolio.next.ui.grammar_training.models.MechanicEnterModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MechanicEnterViewModel @Inject constructor(
    private val getSentenceForTraining: GetSentenceForTrainingUseCase,
    private val getGrammarTrainingUseCase: GetGrammarTrainingUseCase,
    private val userProfileUseCase: GetNextUserProfileFlowUseCase,
    private val analytics: CityAnalytics,
    @Named("MechanicSentenceId") sentenceId: Long?
) : BaseViewModel<MechanicEnterViewModel.UiState, MechanicEnterViewModel.UiEvent>(UiState()) {

    init {
        startMechanicEnter(sentenceId)
    }

    /**
     * A null id posts ErrorAction and returns before the loading flag is touched. Otherwise the
     * flag is raised, and it is cleared after the IO block on both the error and success branches.
     */
    fun startMechanicEnter(sentenceId: Long?) {
        viewModelScope.launch {
            if (sentenceId == null){
                postEvent(UiEvent.ErrorAction)
                return@launch
            }
            showLoading(true)
            withContext(Dispatchers.IO) {
                // An Error result only posts ErrorAction. A Success result is mapped to
                // MechanicEnterModel and stored.
                when (val response = getSentenceForTraining(sentenceId)){
                    is Result.Error -> {
                        postEvent(UiEvent.ErrorAction)
                    }
                    is Result.Success -> {
                        handleSuccess(response.data.asMechanicEnterModel())
                    }
                }
            }
            showLoading(false)
        }
    }

    fun onAnswerEntered(text: String) {
        viewModelScope.launch {
            // Input is accepted only while status is null. The button is enabled only for
            // non-blank text, so "  " leaves it disabled.
            if(uiState.value.status == null) {
                updateState(
                    uiState.value.copy(
                        isEnableButton = text.isNotBlank(),
                        userAnswer = text
                    )
                )
            }
        }
    }

    fun checkAnswer() {
        viewModelScope.launch {
            // The analytic runs in its own coroutine, so grading below does not wait for the
            // profile and training fetches.
            sendTrainingTaskGroupProgressAnalytic()
            updateState(
                uiState.value.copy(
                    status = if (uiState.value.userAnswer.equals(uiState.value.trainingModel?.answer, ignoreCase = true)) {
                        GrammarStatusDomain.SUCCESS
                    } else {
                        GrammarStatusDomain.FAILURE
                    }
                )
            )
        }
    }

    private suspend fun showLoading(isShowLoading: Boolean) {
        updateState(uiState.value.copy(isLoading = isShowLoading))
    }

    private suspend fun handleSuccess(trainingModel: MechanicEnterModel) {
        // In test mode the correct answer is prefilled as userAnswer. isEnableButton is left as it
        // was.
        if (LeoDevConfig.isTestMode()) {
            updateState(uiState.value.copy(trainingModel = trainingModel, userAnswer = trainingModel.answer))
        } else {
            updateState(uiState.value.copy(trainingModel = trainingModel))
        }
    }

    private fun sendTrainingTaskGroupProgressAnalytic() {
        viewModelScope.launch {
            val profile = userProfileUseCase().first()
            // If the training fetch does not succeed, id is null and trainingId becomes the text
            // "null".
            val id = (getGrammarTrainingUseCase() as? Result.Success)?.data?.uuid
            // hasFailedTask repeats the case-insensitive comparison from checkAnswer, using the
            // state as it is when this coroutine runs.
            val attributes = TrainingTaskGroupProgressAnalyticAttributes(
                userId = profile.userId,
                isPremium = profile.isPremium,
                isOnboarding = profile.isOnboarding,
                itemId = "b92ef0e7-f794-4fc1-a3af-6aa8197362a1",
                itemName = "Дом грамматики",
                trainingId = id.toString(),
                trainingType = "grammar",
                hasUsedHint = false,
                trainingMechanic = "enter",
                contentType = "phrase",
                trainingContent = uiState.value.trainingModel?.fullPhrase(),
                hasFailedTask = !uiState.value.userAnswer.equals(uiState.value.trainingModel?.answer, ignoreCase = true)
            )
            analytics.logEvent("TrainingTaskGroupProgress", attributes)
        }
    }

    /**
     * A null status means the answer has not been graded yet.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val trainingModel: MechanicEnterModel? = null,
        val isEnableButton: Boolean = false,
        val userAnswer: String = String(),
        val status: GrammarStatusDomain? = null
    )

    sealed class UiEvent {
        /**
         * Posted when the sentence id is missing or the sentence cannot be loaded.
         */
        object ErrorAction: UiEvent()
    }
}
