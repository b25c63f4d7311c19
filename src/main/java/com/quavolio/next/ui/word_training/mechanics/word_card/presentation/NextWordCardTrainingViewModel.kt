/*
 * Loads one training word by id and decides how to play its sound, caching the downloaded file on
 * the word. From creation it follows the sound volume stream into isSoundEnabled, which
 * onPlaySound checks first. onViewCreated must run with the word id before the state holds a real
 * word.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import com.quavolio.next.data.repository.word_training.mapper.asNextWordCardTraining
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.ui.word_training.models.NextWordCardTraining
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The word card of a word training: shows the word of the training and plays its sound. */
class NextWordCardTrainingViewModel @Inject constructor(
    private val repository: NextWordTrainingRepository,
    private val getSoundVolumeStream: GetSoundVolumeListenerUseCase,
    private val getSoundFile: GetSoundFileUseCase,
) : BaseViewModel<NextWordCardTrainingViewModel.UIState, NextWordCardTrainingViewModel.UiEvent>(UIState()) {

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so isSoundEnabled tracks the stream for
            // the view model's whole life.
            getSoundVolumeStream().collect { isSoundEnabled -> updateState { copy(isSoundEnabled = isSoundEnabled) } }
        }
    }

    /**
     * Each call starts a new load; if two calls overlap, the result that finishes last wins.
     */
    fun onViewCreated(wordId: Long) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            when (val result = repository.getWordById(wordId)) {
                is Result.Success -> updateState { copy(isLoading = false, word = result.data.asNextWordCardTraining().apply { soundFile = result.data.word.soundFile }) }
                is Result.Error -> {
                    updateState { copy(isLoading = false) }
                    // On failure the default empty word stays in state and ErrorAction is posted.
                    postEvent(UiEvent.ErrorAction)
                }
            }
        }
    }

    /**
     * Checks run in order: volume off, file already cached, no URL, then download. Worked case:
     * sound enabled, no cached file and a URL present, so the file is downloaded, stored on word
     * and posted as PlaySound; the next tap on the same instance plays the stored file without
     * downloading.
     */
    fun onPlaySound(word: NextWordCardTraining) {
        if (!uiState.value.isSoundEnabled) {
            postEvent(UiEvent.ShowSoundVolumeDown)
            return
        }
        word.soundFile?.let {
            postEvent(UiEvent.PlaySound(it))
            return
        }
        val soundUrl = word.soundUrl
        if (soundUrl.isNullOrBlank()) {
            postEvent(UiEvent.SoundNotAvailable)
            return
        }
        viewModelScope.launch {
            when (val result = getSoundFile(soundUrl)) {
                is Result.Success -> {
                    // Mutates the passed word in place without copying state, so the cache holds
                    // only for that same instance.
                    word.soundFile = result.data
                    postEvent(UiEvent.PlaySound(result.data))
                }
                is Result.Error -> postEvent(UiEvent.SoundNotAvailable)
            }
        }
    }

    data class UIState(
        val isLoading: Boolean = false,
        val word: NextWordCardTraining = NextWordCardTraining(),
        val isSoundEnabled: Boolean = true,
    )

    sealed class UiEvent {
        object ErrorAction : UiEvent()
        class PlaySound(val soundFile: File) : UiEvent()
        object SoundNotAvailable : UiEvent()
        object ShowSoundVolumeDown : UiEvent()
    }
}
