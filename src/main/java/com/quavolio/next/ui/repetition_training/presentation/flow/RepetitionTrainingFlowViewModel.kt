package com.quavolio.next.ui.repetition_training.presentation.flow

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.model.training.WordTrainingStatus
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository
import com.quavolio.next.data.repository.word_training.mapper.asRepetitionTrainingStatus
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Runs a repetition training: the description (skipped when the user repeats again), loading the
 * words, the count-down, then one mechanics screen per word until none is left.
 */
class RepetitionTrainingFlowViewModel @Inject constructor(
    private val repository: RepetitionTrainingRepository,
    private val isRepeatAgain: Boolean
) : BaseViewModel<UiState, UiEvent>(UiState()) {

    private val wordsLeft = LinkedList<Long>()
    private var wordsCount = 0
    private var isStarted = false

    /** Called each time the screen's view is made; the flow begins only once. */
    fun startInit() {
        if (isStarted) return
        isStarted = true
        if (isRepeatAgain) onStartTraining() else postEvent(UiEvent.ShowTrainingDescription)
    }

    /** Loads a new training; the count-down follows once its words are here. */
    fun onStartTraining() {
        updateState { copy(isLoading = true, loadingError = null) }
        viewModelScope.launch {
            when (val result = repository.startTraining()) {
                is Result.Success -> if (result.data.words.isEmpty()) {
                    // Nothing is due for repetition: the training has nothing to show.
                    updateState { copy(isLoading = false) }
                    postEvent(UiEvent.TrainingClosed)
                } else {
                    wordsLeft.clear()
                    wordsLeft.addAll(result.data.words.map { it.id })
                    wordsCount = wordsLeft.size
                    updateState { copy(isLoading = false, progress = 0, wordsLeftCount = wordsCount, isFirst = true) }
                    postEvent(UiEvent.ShowTrainingCountDown)
                }

                is Result.Error -> updateState { copy(isLoading = false, loadingError = result.exception) }
            }
        }
    }

    /** The count-down ran out: the first word is shown. */
    fun onStartTrainingFlow() {
        showNextWord()
    }

    fun updateTrainingStatus(wordId: Long, status: WordTrainingStatus) {
        if (wordsLeft.peek() != wordId) {
            postEvent(UiEvent.ErrorAction)
            return
        }
        viewModelScope.launch {
            repository.setWordStatus(wordId, status.asRepetitionTrainingStatus())
            wordsLeft.poll()
            updateState {
                copy(
                    progress = if (wordsCount == 0) 100 else (wordsCount - wordsLeft.size) * 100 / wordsCount,
                    wordsLeftCount = wordsLeft.size,
                    isFirst = false
                )
            }
            showNextWord()
        }
    }

    /** Ends the training early; the words answered so far still count. */
    fun skipTraining() {
        postEvent(UiEvent.TrainingFinished(isSkipped = true))
    }

    fun finishTraining() {
        postEvent(UiEvent.TrainingFinished(isSkipped = false))
    }

    private fun showNextWord() {
        val next = wordsLeft.peek()
        postEvent(if (next != null) UiEvent.ShowMechanics(next) else UiEvent.TrainingFinished(isSkipped = false))
    }
}
