/*
 * Drives the finish screen of a word training from construction on. The init block starts
 * listening to the sound volume, then either loads the results or marks a skip as done, and logs
 * that the screen showed. Later calls come from the fragment's buttons and sound taps. State
 * leaves through updateState and one-off actions through postEvent. Besides its dependencies, the
 * only mutable field is soundJob, the latest sound fetch.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation

import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.presentation.BaseViewModel
import com.quavolio.next.core.mappers.asTrainingFinishItem
import com.quavolio.next.core.model.training.TrainingFinishItemType
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Finish screen of a one-mechanic word training: sends the result once on creation (a skipped
 * training has none to send), plays the sounds of the words and logs its buttons under the
 * category of the launch mode.
 */
class MonoMechanicFinishViewModel @Inject constructor(
    private val repository: NextWordTrainingRepository,
    private val getSoundVolumeStream: GetSoundVolumeListenerUseCase,
    private val getSoundFile: GetSoundFileUseCase,
    @param:Named("CompoundTracker") private val tracker: AnalyticsTracker,
    private val analyticsCategory: AnalyticsCategory,
    private val isSkipped: Boolean,
) : BaseViewModel<MonoMechanicFinishViewModel.UIState, MonoMechanicFinishViewModel.UiEvent>(UIState()) {

    /**
     * Null until the first fetch. It is replaced by each new fetch and cancelled on every tap that
     * passes the mute check.
     */
    private var soundJob: Job? = null

    init {
        viewModelScope.launch {
            // isSoundEnabled starts true, so a tap before the stream's first value is handled as
            // unmuted.
            getSoundVolumeStream().collect { updateState { copy(isSoundEnabled = it) } }
        }
        if (isSkipped) {
            // A skipped training shows content with an empty word list and can post no error,
            // because finishTraining is never called.
            updateState { copy(isHaveContent = true) }
        } else {
            getResult()
        }
        // Logged on every creation, skipped or not, under the category bound for this launch.
        track("word_training_results_screen_showed")
    }

    private fun getResult() {
        viewModelScope.launch {
            // isHaveContent keeps its value while loading. On error it is cleared and ShowError is
            // posted; nothing here retries.
            updateState { copy(isLoading = true) }
            when (val result = repository.finishTraining()) {
                is Result.Success -> updateState {
                    // Each returned item becomes one row, in the same order; an empty result gives
                    // content with no words.
                    copy(isLoading = false, isHaveContent = true, words = result.data.map { it.asTrainingFinishItem() })
                }
                is Result.Error -> {
                    updateState { copy(isLoading = false, isHaveContent = false) }
                    postEvent(UiEvent.ShowError)
                }
            }
        }
    }

    fun onCloseTraining() {
        // track only launches a coroutine, so the event reaches the screen without waiting for the
        // tracker.
        track("word_training_results_quit_button_tapped")
        postEvent(UiEvent.CloseTraining)
    }

    fun onRepeatTraining() {
        track("word_training_results_repeat_button_tapped")
        postEvent(UiEvent.RepeatTraining)
    }

    /** A muted device is told so first; a loaded sound plays at once, else it is fetched. */
    fun onPlaySound(itemPosition: Int, item: TrainingFinishItemType.TrainingResultModel) {
        if (!uiState.value.isSoundEnabled) return postEvent(UiEvent.ShowSoundVolumeDown)
        // Only the latest tap may play, so an earlier fetch cannot play against another line.
        soundJob?.cancel()
        // A tap on a sound already on the device still cancels a pending fetch. For example, a
        // fetch for row 2 followed by a tap on row 5, whose file is already loaded, plays only row
        // 5.
        item.soundFile?.let { return postEvent(UiEvent.PlaySound(it, itemPosition)) }
        val soundUrl = item.soundUrl
        // With a null or blank URL nothing is fetched, and soundJob stays cancelled.
        if (soundUrl.isNullOrBlank()) return postEvent(UiEvent.SoundNotAvailable)
        soundJob = viewModelScope.launch {
            when (val result = getSoundFile(soundUrl)) {
                is Result.Success -> postEvent(UiEvent.PlaySound(result.data, itemPosition))
                is Result.Error -> postEvent(UiEvent.SoundNotAvailable)
            }
        }
    }

    private fun track(action: String) {
        // Each event runs in its own viewModelScope coroutine, so any that are still running are
        // cancelled when the view model is cleared.
        viewModelScope.launch { tracker.track(AnalyticsEvent(analyticsCategory, action)) }
    }

    /**
     * isHaveContent is true after a skip or a successful load. It is false before loading and
     * after a failed load.
     */
    data class UIState(
        val isLoading: Boolean = false,
        val isHaveContent: Boolean = false,
        val isSoundEnabled: Boolean = true,
        val words: List<TrainingFinishItemType> = emptyList(),
    )

    sealed class UiEvent {
        object ShowError : UiEvent()
        object CloseTraining : UiEvent()
        object RepeatTraining : UiEvent()
        /**
         * itemPosition travels with the file so that the screen can tell which row is playing.
         */
        class PlaySound(val soundFile: File, val itemPosition: Int) : UiEvent()
        object SoundNotAvailable : UiEvent()
        object ShowSoundVolumeDown : UiEvent()
    }
}
