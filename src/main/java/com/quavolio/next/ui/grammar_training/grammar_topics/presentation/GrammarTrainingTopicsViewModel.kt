/*
 * Loads grammar topics from a use case on the IO dispatcher, maps them into screen models and
 * exposes loading, error and list through UiState, while also sending screen-shown and button-tap
 * analytics. Construction starts the first load and the screen-shown event. Every state change
 * copies the current uiState value, so fields that are not set keep their earlier values.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.domain.remote_config.GetGrammarTopicsUseCase
import com.quavolio.next.ui.grammar_training.grammar_topics.analytics.GrammarTrainingTopicsAnalytics
import com.quavolio.next.ui.grammar_training.grammar_topics.mapper.mapToGrammarTopicsModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GrammarTrainingTopicsViewModel @Inject constructor(
    internal val getGrammarTopics: GetGrammarTopicsUseCase,
    private val analytics: GrammarTrainingTopicsAnalytics
) : BaseViewModel<GrammarTrainingTopicsViewModel.UiState, GrammarTrainingTopicsViewModel.UiEvent>(UiState()) {

    private fun sendScreenShowed() {
        viewModelScope.launch {
            analytics.sendScreenShowed()
        }
    }

    init {
        loadGrammarTrainingTopics()
        sendScreenShowed()
    }

    /**
     * Can be called again to reload. The loading flag wraps the fetch whether it succeeds or
     * fails. On error the earlier list stays in place and only loadingError is set.
     */
    fun loadGrammarTrainingTopics() {
        viewModelScope.launch {
            showLoading()
            // The use case call, the mapping and the resulting state update all run inside this IO
            // block.
            withContext(Dispatchers.IO) {
                when (val result = getGrammarTopics.invoke()) {
                    is Result.Success -> {
                        handleSuccess(result.data.mapToGrammarTopicsModel())
                    }

                    is Result.Error -> {
                        handleError(result.exception)
                    }
                }
            }
            // Runs after withContext returns, back on the viewModelScope dispatcher, so isLoading
            // clears only after the list or error has been stored.
            hideLoading()
        }
    }

    fun sendButtonTapped(topicId: String) {
        viewModelScope.launch {
            analytics.sendButtonTapped(topicId)
        }
    }

    // Starting a new load also clears the previous loading error.
    private fun showLoading() {
        updateState(
            uiState.value.copy(
                isLoading = true,
                loadingError = null
            )
        )
    }

    private fun hideLoading() {
        updateState(
            uiState.value.copy(
                isLoading = false
            )
        )
    }

    internal fun handleError(throwable: Throwable) {
        updateState(
            uiState.value.copy(
                loadingError = throwable
            )
        )
    }

    /**
     * Replaces the whole list. loadingError was already cleared by showLoading at the start of
     * this load.
     */
    internal fun handleSuccess(grammarTopicList: List<GrammarTopicModel>) {
        updateState(
            uiState.value.copy(
                grammarTopicList = grammarTopicList
            )
        )
    }

    sealed class UiEvent {
        object ShowGetTrainingDialog : UiEvent()
    }

    /**
     * Until the first load finishes, the state shows no loading, no error and an empty list.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val loadingError: Throwable? = null,
        val grammarTopicList: List<GrammarTopicModel> = listOf()
    )
}
