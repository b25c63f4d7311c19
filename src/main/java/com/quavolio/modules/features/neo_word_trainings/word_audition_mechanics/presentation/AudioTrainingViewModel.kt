/*
 * Loads one word for the audio mechanic, checks typed answers and hint requests against it, and
 * fetches its sound file. The word load goes through the io scheduler and back to the main thread,
 * while the sound-enabled flag and the sound file come through coroutines in viewModelScope. Every
 * change passes through updateState, which reads the current value via state, and one-off
 * reactions go out as Event-wrapped actions on event.
 */
package com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.core.Event
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.mappers.toAudioTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.AudioTraining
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
 * The audio mechanic: the user hears the word and types it. A hint gives the next letter while
 * what is typed so far is a correct beginning of the word.
 */
class AudioTrainingViewModel(
    private val repository: IWordTrainingRepository,
    private val mediaFilesRepository: MediaFilesRepository,
    soundVolumeRepository: SoundVolumeRepository,
) : ViewModel() {

    private val _uiState = MutableLiveData(UIState())
    val uiState: LiveData<UIState> = _uiState

    private val _event = MutableLiveData<Event<Action>>()
    val event: LiveData<Event<Action>> = _event

    private val disposables = CompositeDisposable()

    /**
     * Never null, because the LiveData starts with UIState() and updateState only sets non-null
     * values.
     */
    private val state: UIState get() = _uiState.value!!

    init {
        // Keeps isSoundEnabled in step with the repository for the whole life of the view model;
        // viewModelScope cancels the collection when the view model is cleared.
        viewModelScope.launch {
            soundVolumeRepository.isSoundEnabledFlow.collect { enabled -> updateState { copy(isSoundEnabled = enabled) } }
        }
    }

    fun onViewCreated(wordId: Int) {
        updateState { copy(isLoading = true) }
        disposables.add(
            repository.getWordById(wordId)
                .map { it.toAudioTraining() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ word ->
                    updateState { copy(isLoading = false, word = word) }
                    // Uses the flag as it stands when the word arrives, that is, the latest value
                    // the flow has delivered.
                    if (!state.isSoundEnabled) postEvent(Action.ShowSoundVolumeDown)
                    if (LeoDevConfig.isTestMode()) postEvent(Action.AnswerForTestMode(word.word))
                }, {
                    updateState { copy(isLoading = false) }
                    postEvent(Action.ErrorAction)
                })
        )
    }

    fun onHintClicked(answer: String) {
        val word = state.word.word
        // A hint needs a proper, case-blind prefix. For the word "house", "Ho" gives "u" and an
        // empty answer gives "h", while "hx", "house" itself, or any answer before a word is
        // loaded (the default word is empty) leads to the dialog.
        if (answer.length < word.length && word.startsWith(answer, ignoreCase = true)) {
            postEvent(Action.GetHint(word[answer.length].toString()))
        } else {
            postEvent(Action.NotAvailableHintDialog)
        }
    }

    fun onAnswerClicked(answer: String) {
        // Only the first answer counts; once the state is PASSED or FAILED, later clicks are
        // ignored.
        if (state.stateAnswer != WordTraining.State.NONE) return
        // Surrounding spaces and letter case are ignored on both sides, so " House " passes for
        // "house".
        val isCorrect = answer.trim().equals(state.word.word.trim(), ignoreCase = true)
        updateState { copy(stateAnswer = if (isCorrect) WordTraining.State.PASSED else WordTraining.State.FAILED) }
    }

    fun onPlayOrLoadSound(soundUrl: String) {
        viewModelScope.launch {
            when (val result = mediaFilesRepository.get(soundUrl)) {
                is Result.Success -> {
                    updateState { copy(isSoundAvailable = true) }
                    // result.data is the local file to play; on an error only the availability
                    // flag changes and no event is sent.
                    postEvent(Action.PlaySound(result.data))
                }
                is Result.Error -> updateState { copy(isSoundAvailable = false) }
            }
        }
    }

    /** Only a changed state is emitted. */
    private fun updateState(transform: UIState.() -> UIState) {
        val next = state.transform()
        // Data class equality means a transform that changes nothing, such as copy(isLoading =
        // true) while already loading, does not notify observers.
        if (next != state) _uiState.value = next
    }

    private fun postEvent(action: Action) {
        // setValue must run on the main thread; every caller does, through observeOn(mainThread)
        // or viewModelScope's main dispatcher.
        _event.value = Event(action)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    data class UIState(
        val isLoading: Boolean = false,
        val word: AudioTraining = AudioTraining(0, "", ""),
        val stateAnswer: WordTraining.State = WordTraining.State.NONE,
        val isSoundEnabled: Boolean = true,
        val isSoundAvailable: Boolean = true,
    )

    sealed class Action {
        class GetHint(val hint: String) : Action()
        class AnswerForTestMode(val answer: String?) : Action()
        class PlaySound(val soundFile: File) : Action()
        object NotAvailableHintDialog : Action()
        object ShowSoundVolumeDown : Action()
        object ErrorAction : Action()
    }
}
