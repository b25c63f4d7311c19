/*
 * Reads a training screen from saved state and publishes its image link and grammar-rule words as
 * the initial UI state, reporting errors as one-off events. An assisted factory supplies the
 * SavedStateHandle.
 */
package com.quavolio.next.ui.training.v2.presentation.content.grammar

import androidx.lifecycle.SavedStateHandle
import com.quavolio.next.domain.training.model.v2.CompositeWords
import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class TrainingGrammarRuleWithoutExampleViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseTrainingV2MechanicViewModel<TrainingGrammarRuleWithoutExampleViewModel.UiState, TrainingGrammarRuleWithoutExampleViewModel.UiEvent>(
    UiState()
) {
    /**
     * Null when the key is absent, which leaves both state fields null.
     */
    private val screen = savedStateHandle.get<TrainingV2Screen>("TRAINING_SCREEN")
    /**
     * The safe cast gives null for any entity that is not a GrammarEntity, so the rule stays null.
     */
    private val sentence = screen?.entity as? GrammarEntity

    /**
     * This must stay below the property declarations, because initializers run in source order.
     */
    init {
        updateState(
            uiState.value.copy(
                imageUrl = screen?.imageLink,
                rule = sentence?.grammar?.compositeWords
            )
        )
    }


    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingGrammarRuleWithoutExampleViewModel
    }


    override suspend fun onError(e: Throwable) {
        // The event is posted in a new coroutine on scope, so onError returns without waiting for
        // it.
        scope.launch {
            postEvent(UiEvent.Error(e))
        }
    }

    data class UiState(
        val imageUrl: String? = null,
        val rule: CompositeWords? = null
    )

    sealed class UiEvent {
        data class Error(val e: Throwable) : UiEvent()
    }
}
