/*
 * View model for one training step that asks whether the user remembers a word. It reads the
 * training screen from saved state, keeps its entity only when it is a WordEntity, and fills the
 * UI state with that word's text and image link. The user's choice becomes a one-shot event
 * carrying the same entity, and errors from the base class are also passed on as events.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.check

import androidx.lifecycle.SavedStateHandle
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class TrainingWordRememberCheckViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseTrainingV2MechanicViewModel<
    TrainingWordRememberCheckViewModel.UiState,
    TrainingWordRememberCheckViewModel.UiEvent
>(UiState()) {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingWordRememberCheckViewModel
    }

    // A missing key gives null, which leaves wordEntity null as well.
    private val screen = savedStateHandle.get<TrainingV2Screen>("TRAINING_SCREEN")
    // Any other entity type also gives null; then both select methods post nothing.
    private val wordEntity = screen?.entity as? WordEntity

    init {
        val word = getWord()
        // Because of orEmpty, a missing word or image becomes an empty string rather than the null
        // default.
        updateState(
            uiState.value.copy(
                word = word?.translations?.word.orEmpty(),
                imageLink = word?.image.orEmpty()
            )
        )
    }

    override suspend fun onError(e: Throwable) {
        postEvent(UiEvent.Error(e))
    }

    fun selectKnow() {
        // Know opens the word check and learn opens the word card.
        wordEntity?.let { trainingWord -> scope.launch { postEvent(UiEvent.OpenWordCheck(trainingWord)) } }
    }

    fun selectLearn() {
        wordEntity?.let { trainingWord -> scope.launch { postEvent(UiEvent.OpenWordCard(trainingWord)) } }
    }

    // The copy keeps the word and image set at init and replaces only the header.
    fun initTrainingHeaderState(trainingHeaderState: TrainingHeaderState) {
        updateState(
            uiState.value.copy(
                trainingHeaderState = trainingHeaderState
            )
        )
    }

    private fun getWord() = wordEntity?.words?.word

    data class UiState(
        val isLoading: Boolean = false,
        val word: String? = null,
        val imageLink: String? = null,
        val trainingHeaderState: TrainingHeaderState? = null
    )

    sealed class UiEvent {
        data class OpenWordCheck(val word: WordEntity) : UiEvent()
        data class OpenWordCard(val word: WordEntity) : UiEvent()
        data class Error(val throwable: Throwable) : UiEvent()
    }
}
