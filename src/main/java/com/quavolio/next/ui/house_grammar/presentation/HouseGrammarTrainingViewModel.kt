/*
 * Loads the house grammar training list for the screen by fetching topics, then statistics,
 * merging them into HouseGrammarTrainingType items and publishing them through UiState. Failures
 * reach the UI as UiEvent.Error. Each load runs on a scope built from viewModelScope plus a
 * handler that logs uncaught exceptions and posts them as error events. isLoading is set at the
 * start and cleared on the early returns and at the end.
 */
package com.quavolio.next.ui.house_grammar.presentation

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.house_grammar.HouseGrammarTrainingType
import com.quavolio.next.data.repository.grammar_training.mapper.mapThemesToHouseGrammarTrainingType
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.domain.city.WalletUseCases
import com.quavolio.next.domain.grammar_training.GetHouseGrammarStatisticsUseCase
import com.quavolio.next.domain.remote_config.GetHouseGrammarTrainingTopicUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class HouseGrammarTrainingViewModel @Inject constructor(
    private val getGrammarUseCase: GetHouseGrammarTrainingTopicUseCase,
    private val getGrammarStatisticsUseCase: GetHouseGrammarStatisticsUseCase,
    private val walletUseCases: WalletUseCases,
    private val userNextProfile: UserNextProfileRepository
) : BaseViewModel<HouseGrammarTrainingViewModel.UiState, HouseGrammarTrainingViewModel.UiEvent>(
    UiState()
) {
    companion object {
        const val LOG_TAG = "HouseGrammarTrainingViewModel.TAG"
    }

    sealed class UiEvent {
        data class Error(val tr: Throwable) : UiEvent()
        object ShowGetTrainingDialog : UiEvent()
    }

    data class UiState(
        val userId: Int? = null,
        val grammarTrainingList: List<HouseGrammarTrainingType> = arrayListOf(),
        val isLoading: Boolean = false
    )

    // Uncaught coroutine failures are logged and reported to the UI as an error event
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * handleException is not a suspending function, so the error event is posted from a new
         * coroutine launched on the same scope.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(LOG_TAG, "exceptionHandler - ${exception.localizedMessage}")
            scope.launch {
                postEvent(
                    UiEvent.Error(exception)
                )
            }
        }
    }

    override val eventReplay: Int
        get() = 0

    /**
     * Uses viewModelScope's context, so its coroutines are cancelled with that scope, and adds the
     * handler for anything not caught inside a load.
     */
    val scope: CoroutineScope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    /**
     * Reruns the whole load; the current list stays in state until a successful load replaces it.
     */
    fun onReload() {
        loadGrammarTrainingData()
    }

    fun loadGrammarTrainingData() {
        scope.launch {
            updateState(uiState.value.copy(isLoading = true))

            // Catching here clears isLoading before reporting, which the shared handler would not
            // do.
            val grammarTrainingResult = try {
                getGrammarUseCase()
            } catch (e: Exception) {
                updateState(uiState.value.copy(isLoading = false))
                postEvent(UiEvent.Error(e))
                return@launch
            }

            // With no topics the statistics are never fetched and the previous list is left
            // unchanged.
            if(grammarTrainingResult.isEmpty()) {
                updateState(uiState.value.copy(isLoading = false))
                return@launch
            }

            val statResult = getGrammarStatisticsUseCase()

            // Statistics failures arrive as a Result rather than a thrown exception, and on Error
            // the list is not updated.
            when (statResult) {
                is Result.Error -> {
                    Log.e(LOG_TAG, "getHouseGrammarStatistics error - ${statResult.exception}")
                    postEvent(UiEvent.Error(statResult.exception))
                }

                is Result.Success -> {
                    val grammarTrainingList = mapThemesToHouseGrammarTrainingType(
                        themesWithTopics = grammarTrainingResult,
                        statisticsList = statResult.data
                    )
                    updateState(uiState.value.copy(grammarTrainingList = grammarTrainingList))
                }
            }

            // Runs after either branch, so loading ends whether statistics succeeded or failed.
            updateState(uiState.value.copy(isLoading = false))
        }
    }
}
