/*
 * Runs a training step where the user types a missing word. It reads a screen from the saved state
 * and takes the linked phrase from the screen's word entity. startMechanic splits the phrase
 * template around the placeholder and publishes the phrase texts as UI state, or posts an error
 * event if the word or phrase is absent. onAnswer checks the typed text against the phrase answer
 * and posts a success or wrong event.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.enter

import androidx.lifecycle.SavedStateHandle
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class TrainingEnterWordMechanicViewModel @AssistedInject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseTrainingV2MechanicViewModel<TrainingEnterWordMechanicViewModel.UiState, TrainingEnterWordMechanicViewModel.UiEvent>(UiState()) {

    /**
     * If the "TRAINING_SCREEN" key is absent or the entity is not a WordEntity, words and phrase
     * stay null, and startMechanic reports mechanic_entity_not_found.
     */
    private val screen = savedStateHandle.get<TrainingV2Screen>("TRAINING_SCREEN")
    private val words = (screen?.entity as? WordEntity)?.words
    private val phrase = words?.word?.linkedPhrase?.phrase

    data class UiState(
        val isLoading: Boolean = false,
        val word: String? = null,
        val fact: String? = null,
        val translate: String? = null,
        val mediaUrl: String? = null,
        val fullSentence: String? = null,
        val firstPart: String? = null,
        val secondPart: String? = null,
        val trainingHeaderState: TrainingHeaderState? = null,
    )

    sealed class UiEvent {
        object MechanicSuccess : UiEvent()
        object MechanicWrong : UiEvent()
        data class Error(val throwable: Throwable) : UiEvent()
    }

    override suspend fun onError(e: Throwable) {
        postEvent(UiEvent.Error(e))
    }

    fun initTrainingHeaderState(trainingHeaderState: TrainingHeaderState) {
        // Uses copy, so the loaded phrase fields stay as they are whether this runs before or
        // after startMechanic.
        updateState(uiState.value.copy(trainingHeaderState = trainingHeaderState))
    }

    fun startMechanic() {
        scope.launch {
            if (words == null || phrase == null) {
                onError(UnknownException("mechanic_entity_not_found"))
                return@launch
            }

            // The template holds a placeholder where the word goes; text around it is shown as two parts.
            val parts = phrase.template.split("{{TEMPLATE_KEY}}")
            // For a template "I {{TEMPLATE_KEY}} tea", parts are "I " and " tea", so firstPart
            // becomes "I" (both ends trimmed) and secondPart "tea". A template without the
            // placeholder gives one part and an empty secondPart, and any pieces after a second
            // placeholder are dropped.
            updateState(uiState.value.copy(
                word = phrase.word,
                fact = phrase.fact,
                translate = phrase.translate,
                mediaUrl = phrase.pronounce,
                fullSentence = phrase.template.replace("{{TEMPLATE_KEY}}", phrase.answer),
                firstPart = parts.getOrNull(0)?.trim().orEmpty(),
                secondPart = parts.getOrNull(1)?.trimStart().orEmpty()
            ))
        }
    }

    fun onAnswer(answer: String) {
        scope.launch {
            // Only the typed text is trimmed; the stored answer is just lowercased. With a null
            // phrase the comparison is false, so MechanicWrong is posted.
            if (answer.trim().lowercase() == phrase?.answer?.lowercase()) {
                postEvent(UiEvent.MechanicSuccess)
            } else {
                postEvent(UiEvent.MechanicWrong)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingEnterWordMechanicViewModel
    }
}
