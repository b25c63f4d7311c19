/*
 * Loads one word as a word card and fetches its sound file on request. The word load runs on the
 * io scheduler and returns on the main thread, while the sound-enabled flag and the file lookup
 * use coroutines in viewModelScope. Every change goes through updateState, and one-off reactions
 * go out as Event-wrapped actions on event.
 */
package com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavolio.modules.core.Event
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.mappers.toWordCard
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordCardTraining
import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.repository.media.SoundVolumeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.launch

/** The word card mechanic: shows the word of the training and plays its sound. */
class WordCardTrainingViewModel(
    private val repository: IWordTrainingRepository,
    private val mediaFilesRepository: MediaFilesRepository,
    soundVolumeRepository: SoundVolumeRepository,
) : ViewModel() {

    private val _uiState = MutableLiveData(UIState())
    val uiState: LiveData<UIState> = _uiState

    private val _event = MutableLiveData<Event<Action>>()
    val event: LiveData<Event<Action>> = _event

    private val disposables = CompositeDisposable()

    init {
        // Follows the repository's flag for the whole life of the view model; the collection ends
        // when viewModelScope is cancelled on clearing.
        viewModelScope.launch {
            soundVolumeRepository.isSoundEnabledFlow.collect { enabled -> updateState { copy(isSoundEnabled = enabled) } }
        }
    }

    fun onViewCreated(wordId: Int) {
        updateState { copy(isLoading = true) }
        disposables.add(
            repository.getWordById(wordId)
                .map { it.toWordCard() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ word ->
                    updateState { copy(isLoading = false, word = word) }
                }, {
                    updateState { copy(isLoading = false) }
                    // A failed load still clears the loader before the error event goes out.
                    _event.value = Event(Action.ErrorAction)
                })
        )
    }

    fun onPlayOrLoadSound(soundUrl: String) {
        viewModelScope.launch {
            when (val result = mediaFilesRepository.get(soundUrl)) {
                is Result.Success -> {
                    updateState { copy(isSoundAvailable = true) }
                    // result.data is the local file to play; a failed lookup only marks the sound
                    // unavailable and sends no event.
                    _event.value = Event(Action.PlaySound(result.data))
                }
                is Result.Error -> updateState { copy(isSoundAvailable = false) }
            }
        }
    }

    private fun updateState(transform: UIState.() -> UIState) {
        // Sets the value on every call, even when the transform changes nothing, so observers see
        // each update; the value is never null because the LiveData starts with UIState().
        _uiState.value = _uiState.value!!.transform()
    }

    override fun onCleared() {
        // Disposes a pending word load so its callbacks cannot touch a cleared view model.
        disposables.clear()
        super.onCleared()
    }

    data class UIState(
        val isLoading: Boolean = false,
        val word: WordCardTraining = WordCardTraining(0, "", "", null, null, null, null, ""),
        val isSoundEnabled: Boolean = true,
        val isSoundAvailable: Boolean = true,
    )

    sealed class Action {
        class PlaySound(val soundFile: File) : Action()
        object ErrorAction : Action()
    }
}
