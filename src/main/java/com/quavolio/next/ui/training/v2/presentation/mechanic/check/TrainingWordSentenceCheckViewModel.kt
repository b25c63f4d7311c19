/*
 * Runs a fill-in-the-blank sentence check for one word: the screen from SavedStateHandle supplies
 * a WordEntity, and init reads its word's linked phrase once to fill UiState with the sentence
 * halves, translation, fact, pronunciation and answer options. The UI then calls
 * initTrainingHeaderState to add header data, and onAnswer or selectDontKnow to emit a UiEvent in
 * the base class scope; errors are forwarded as UiEvent.Error.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.check

import androidx.lifecycle.SavedStateHandle
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.domain.training.mapper.optionsToAnswers
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.Word
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class TrainingWordSentenceCheckViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
): BaseTrainingV2MechanicViewModel<TrainingWordSentenceCheckViewModel.UiState, TrainingWordSentenceCheckViewModel.UiEvent>(UiState()) {

    /**
     * Read under the "TRAINING_SCREEN" key; when absent it is null and every derived UiState field
     * keeps its empty or null fallback.
     */
    private val screen: TrainingV2Screen? = savedStateHandle["TRAINING_SCREEN"]
    /**
     * Safe cast, so a screen whose entity is not a WordEntity gives null instead of throwing.
     */
    val wordEntity: WordEntity? = screen?.entity as? WordEntity

    init {
        // Splitting "I {{TEMPLATE_KEY}} apples" gives ["I ", " apples"], so firstPart is "I" and
        // secondPart "apples"; with no placeholder there is one piece and secondPart is "".
        val template = getWord()?.linkedPhrase?.phrase?.template?.split("{{TEMPLATE_KEY}}")
        updateState(
            uiState.value.copy(
                firstPart = template?.getOrNull(0)?.trim() ?: "",
                secondPart = template?.getOrNull(1)?.trimStart() ?: "",
                fullSentence = getWord()?.linkedPhrase?.phrase?.fullAnswer,
                fact = getWord()?.linkedPhrase?.phrase?.fact,
                translate = getWord()?.linkedPhrase?.phrase?.translate,
                mediaUrl = getWord()?.linkedPhrase?.phrase?.pronounce,
                answers = getWord()?.linkedPhrase?.phrase?.options?.optionsToAnswers() ?: emptyList()
            )
        )
    }

    /**
     * Walks the entity chain on each call; a null at any link gives null.
     */
    private fun getWord(): Word? {
        return wordEntity?.words?.word
    }

    override suspend fun onError(e: Throwable) {
        postEvent(UiEvent.Error(e))
    }

    /**
     * Replaces only the header; the phrase fields set in init stay unchanged.
     */
    fun initTrainingHeaderState(trainingHeaderState: TrainingHeaderState) {
        updateState(uiState.value.copy(trainingHeaderState = trainingHeaderState))
    }

    fun onAnswer(answer: NextAnswer? = null){
        scope.launch {
            // Exact, case-sensitive string comparison with the word's value; a null answer is
            // reported with empty answer text.
            val event = if (answer?.answerText == getWord()?.value) {
                UiEvent.WordHasLearnt(answer?.answerText ?: "")
            } else {
                UiEvent.WordNeedLearn(answer?.answerText ?: "")
            }
            postEvent(event)
        }
    }

    fun selectDontKnow() {
        // Carries the expected word value rather than a user answer, or "" when the word is
        // missing.
        scope.launch { postEvent(UiEvent.WordDontKnow(getWord()?.value ?: "")) }

    }

    sealed class UiEvent {
        /*
        * WordHasLearnt - правильный ответ
        * WordNeedLearn - неправильный ответ
         */
        data class WordHasLearnt(val answer: String): UiEvent()
        data class WordNeedLearn(val answer: String): UiEvent()
        /**
         * Нажали не знаю
         */
        data class WordDontKnow(val answer: String): UiEvent()
        data class Error(val throwable: Throwable) : UiEvent()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val fact: String? = null,
        val translate: String? = null,
        val mediaUrl: String? = null,
        val fullSentence: String? = null,
        val firstPart: String? = null,
        val secondPart: String? = null,
        val answers: List<NextAnswer> = emptyList(),
        val trainingHeaderState: TrainingHeaderState? = null,
    )

    /**
     * Lets Dagger build the ViewModel with a SavedStateHandle supplied at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingWordSentenceCheckViewModel
    }
}
