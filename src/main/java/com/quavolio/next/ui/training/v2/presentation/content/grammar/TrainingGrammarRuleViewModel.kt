/*
 * Builds the display state for a grammar-rule training screen from the screen object saved under
 * "TRAINING_SCREEN" in the SavedStateHandle. The screen's image link and its grammar entity's rule
 * title, translation and composite words are copied into UiState once, and errors are posted as
 * UiEvent.Error.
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

class TrainingGrammarRuleViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseTrainingV2MechanicViewModel<TrainingGrammarRuleViewModel.UiState, TrainingGrammarRuleViewModel.UiEvent>(
        UiState()
    ) {

    private val screen: TrainingV2Screen? = savedStateHandle["TRAINING_SCREEN"]
    /**
     * If the screen's entity is not a GrammarEntity, this is null and the rule, example and
     * exampleTranslation fields stay null.
     */
    private val sentence: GrammarEntity? = (screen?.entity as? GrammarEntity)

    init {
        // Runs once at construction, copying the default state, so any field whose source is null
        // keeps its null default.
        updateState(
            uiState.value.copy(
                imageUrl = screen?.imageLink,
                rule = this@TrainingGrammarRuleViewModel.sentence?.grammar?.phraseHint?.titleComposite,
                example = this@TrainingGrammarRuleViewModel.sentence?.grammar?.translate,
                exampleTranslation = this@TrainingGrammarRuleViewModel.sentence?.grammar?.compositeWords
            )
        )
    }

    override suspend fun onError(e: Throwable) {
        // Posting runs in a new coroutine on scope, so onError returns without waiting for
        // delivery.
        scope.launch { postEvent(UiEvent.Error(e)) }
    }

    sealed class UiEvent {
        data class Error(val e: Throwable) : UiEvent()
    }

    data class UiState(
        val imageUrl: String? = null,
        val rule: CompositeWords? = null,
        val example: String? = null,
        val exampleTranslation: CompositeWords? = null,
    )

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingGrammarRuleViewModel
    }
}
