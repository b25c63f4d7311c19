/*
 * Drives the grammar training finish screen. On creation it requests the training result once and
 * exposes loading, content or no-internet state through UIState, and it logs a screen-shown
 * analytics event with the user's id. The two button handlers log analytics first and then post a
 * one-shot UiEvent. Errors other than network ones are also sent as an event rather than kept in
 * state.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.errors.NetworkException
import com.quavolio.next.core.model.grammar_training.GrammarResult
import com.quavolio.next.domain.grammar_training.FinishGrammarUseCase
import com.quavolio.next.domain.user.GetUserProfileUseCase
import com.quavolio.next.ui.grammar_training.grammar_finish_v2.analytics.GrammarFinishAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class GrammarFinishViewModel @Inject constructor(
    private val finishGrammar: FinishGrammarUseCase,
    private val analytics: GrammarFinishAnalytics,
    private val getUserProfileUseCase: GetUserProfileUseCase,
) : BaseViewModel<GrammarFinishViewModel.UIState, GrammarFinishViewModel.UiEvent>(
    initialState = GrammarFinishViewModel.UIState(),
) {

    /**
     * Both calls start their own coroutines, so the result request and the analytics lookup run
     * independently.
     */
    init {
        getResult()
        resultsScreenShowed()
    }

    /**
     * Public, so the screen can call it again to retry after a failure.
     */
    fun getResult() {
        viewModelScope.launch {
            showLoading()
            // The use case and the success or error handling both run on the IO dispatcher;
            // hideLoading runs only after this block returns, whichever branch was taken.
            withContext(Dispatchers.IO) {
                val result = finishGrammar.invoke()
                when (result) {
                    is Result.Error -> handleError(result.exception)
                    is Result.Success -> handleSuccess(result.data)
                }
            }
            hideLoading()
        }
    }


    fun onRepeatTraining() {
        viewModelScope.launch {
            // The analytics call finishes before the event is posted, because both run in this one
            // coroutine.
            nextButtonTapped()

            postEvent(UiEvent.RepeatTraining)
        }
    }

    fun onCloseTraining() {
        viewModelScope.launch {
            quitButtonTapped()
            postEvent(UiEvent.CloseTraining)
        }
    }

    private fun showLoading() {
        updateState(uiState.value.copy(isLoading = true))
    }

    private fun hideLoading() {
        updateState(uiState.value.copy(isLoading = false))
    }

    private fun handleError(throwable: Throwable) {
        // A network failure only sets a flag and leaves isHaveContent false; any other throwable
        // becomes a one-shot ShowError event.
        if (throwable is NetworkException) {
            updateState(uiState.value.copy(isNoInternetError = true))
        } else {
            viewModelScope.launch {
                postEvent(UiEvent.ShowError)
            }
        }
    }

    private fun handleSuccess(grammarResult: GrammarResult) {
        updateState(uiState.value.copy(isHaveContent = true, grammarResult = grammarResult))
    }


    private fun resultsScreenShowed() {
        viewModelScope.launch {
            // Only the first profile emission is used, so later profile changes do not log the
            // event again.
            val profile = getUserProfileUseCase.invoke().first()
            analytics.resultsScreenShowed(userId = profile.userId)
        }
    }

    private suspend fun nextButtonTapped() {
        analytics.nextButtonTapped()
    }

    private suspend fun quitButtonTapped() {
        analytics.quitButtonTapped()
    }


    sealed class UiEvent {
        object ShowError : UiEvent()
        object RepeatTraining : UiEvent()
        object CloseTraining : UiEvent()
    }

    /**
     * grammarResult stays null until a successful result arrives, and it is set together with
     * isHaveContent.
     */
    data class UIState(
        val isLoading: Boolean = false,
        val isHaveContent: Boolean = false,
        val isNoInternetError: Boolean = false,
        val grammarResult: GrammarResult? = null
    )


}
