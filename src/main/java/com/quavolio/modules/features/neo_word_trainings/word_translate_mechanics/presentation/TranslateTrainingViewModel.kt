/*
 * Runs one question of the translate training. onViewCreated loads the word and maps it one way or
 * the other by mode, getHint narrows the options, onAnswerClick settles the result, and
 * onPlayOrLoadSound fetches the pronunciation file. All changes go through updateState on a single
 * UIState LiveData, and one-off actions (play a file, load error) go through event. After the
 * first answer click, later clicks and the hint are ignored.
 */
package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavolio.commonui.view.answer_option_buttons.Answer
import com.quavolio.modules.core.Event
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.mappers.toTranslateWordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.mappers.toWordTranslateTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.TranslateTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.launch

/**
 * The translate mechanic in either [TrainingMode]: the user picks the right answer among the
 * options. The hint, usable once, leaves the correct answer and one wrong answer.
 */
class TranslateTrainingViewModel(
    private val mode: TrainingMode,
    private val repository: IWordTrainingRepository,
    private val mediaFilesRepository: MediaFilesRepository,
    soundVolumeRepository: SoundVolumeRepository,
) : ViewModel() {

    private val _uiState = MutableLiveData(UIState())
    val uiState: LiveData<UIState> = _uiState

    private val _event = MutableLiveData<Event<Action>>()
    val event: LiveData<Event<Action>> = _event

    private val disposables = CompositeDisposable()

    private val state: UIState get() = _uiState.value!!

    init {
        // viewModelScope runs on the main thread, so updateState may set LiveData.value here.
        // Collection stops when the view model is cleared.
        viewModelScope.launch {
            soundVolumeRepository.isSoundEnabledFlow.collect { enabled -> updateState { copy(isSoundEnabled = enabled) } }
        }
    }

    fun onViewCreated(wordId: Int) {
        updateState { copy(isLoading = true) }
        disposables.add(
            repository.getWordById(wordId)
                .map {
                    when (mode) {
                        TrainingMode.WORD_TRANSLATE -> it.toWordTranslateTraining()
                        TrainingMode.TRANSLATE_WORD -> it.toTranslateWordTraining()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ word ->
                    updateState { copy(isLoading = false, word = word, answers = word.answers, isHintIsEnabled = true) }
                }, {
                    updateState { copy(isLoading = false) }
                    postEvent(Action.ErrorAction)
                })
        )
    }

    fun getHint() {
        // Does nothing before loading, after the hint was used, and once an answer was chosen.
        if (!state.isHintIsEnabled || state.state != WordTraining.State.NONE) return
        // Takes the first wrong option in list order. For options A (correct), B, C and D, only A
        // and B remain. With no wrong option, the filter keeps only the correct ones.
        val wrongAnswer = state.answers.firstOrNull { !it.isCorrect }
        updateState {
            copy(isHintIsEnabled = false, answers = answers.filter { it.isCorrect || it == wrongAnswer })
        }
    }

    fun onAnswerClick(item: Answer) {
        // Only the first click counts. Afterwards state is PASSED or FAILED, and every later click
        // returns here.
        if (state.state != WordTraining.State.NONE) return
        updateState {
            copy(
                answers = answers.map { if (it == item) it.copy(isSelected = true) else it },
                state = if (item.isCorrect) WordTraining.State.PASSED else WordTraining.State.FAILED,
                isHintIsEnabled = false
            )
        }
    }

    fun onPlayOrLoadSound(soundUrl: String) {
        viewModelScope.launch {
            // A Success carries the file, which is sent as a PlaySound action. An Error only marks
            // the sound as unavailable, with no event.
            when (val result = mediaFilesRepository.get(soundUrl)) {
                is Result.Success -> {
                    updateState { copy(isSoundAvailable = true) }
                    postEvent(Action.PlaySound(result.data))
                }
                is Result.Error -> updateState { copy(isSoundAvailable = false) }
            }
        }
    }

    private fun updateState(transform: UIState.() -> UIState) {
        _uiState.value = state.transform()
    }

    private fun postEvent(action: Action) {
        _event.value = Event(action)
    }

    override fun onCleared() {
        // Disposes the load subscription. The coroutines end together with viewModelScope.
        disposables.clear()
        super.onCleared()
    }

    data class UIState(
        val isLoading: Boolean = false,
        val word: TranslateTraining = TranslateTraining(0, "", null, "", emptyList()),
        val answers: List<Answer> = emptyList(),
        val state: WordTraining.State = WordTraining.State.NONE,
        val isHintIsEnabled: Boolean = false,
        val isSoundEnabled: Boolean = true,
        val isSoundAvailable: Boolean = true,
    )

    sealed class Action {
        class PlaySound(val soundFile: File) : Action()
        object ErrorAction : Action()
    }
}
