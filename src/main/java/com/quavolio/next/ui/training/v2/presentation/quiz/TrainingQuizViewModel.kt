/*
 * Drives one quiz step of a training flow by reading a screen object from saved state under
 * "TRAINING_SCREEN" and using its entity only when it is a QuizzesEntity. The init block copies
 * the quiz title, description and answer options into the UI state. A click marks the options,
 * pauses 200 ms, then posts a success or wrong event from the clicked answer's isCorrect flag.
 * Errors reported by the base class become Error events.
 */
package com.quavolio.next.ui.training.v2.presentation.quiz

import androidx.lifecycle.SavedStateHandle
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerClickListener
import com.quavolio.next.domain.training.mapper.toNextAnswers
import com.quavolio.next.domain.training.model.v2.QuizzesEntity
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrainingQuizViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseTrainingV2MechanicViewModel<TrainingQuizViewModel.UiState, TrainingQuizViewModel.UiEvent>(
    TrainingQuizViewModel.UiState()
), NextAnswerClickListener {

    /**
     * The SavedStateHandle is passed in by the caller at creation time instead of coming from the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingQuizViewModel
    }

    private val screen: TrainingV2Screen? = savedStateHandle.get("TRAINING_SCREEN")
    /**
     * If the key is missing or the entity has another type, quiz is null, so the state keeps null
     * texts and an empty answer list.
     */
    private val quiz: QuizzesEntity? = screen?.entity as? QuizzesEntity

    data class UiState(
        val leoAnimation: String? = null,
        val title: String? = null,
        val description: String? = null,
        val answers: List<NextAnswer> = emptyList()
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * below screen and quiz or it would read them before they are set.
     */
    init {
        updateState(
            uiState.value.copy(
                title = quiz?.quizzes?.title,
                // Literal "\n" sequences in the description become real line breaks
                description = quiz
                    ?.quizzes
                    ?.description
                    ?.replace("\\n", System.lineSeparator()),
                answers = quiz?.quizzes?.answers?.toNextAnswers() ?: emptyList()
            )
        )
    }

    sealed class UiEvent {
        data class Error(val e: Throwable) : UiEvent()
        data class MechanicWrong(val answer: NextAnswer) : UiEvent()
        data class MechanicSuccess(val answer: NextAnswer) : UiEvent()
    }

    override suspend fun onError(error: Throwable) {
        postEvent(UiEvent.Error(error))
    }

    override fun onAnswerClick(item: NextAnswer) {
        scope.launch {
            updateState(
                uiState.value.copy(
                    answers = uiState.value.answers.map {
                        when (it) {
                            // Any option equal to the clicked item is selected and every other
                            // option is flagged wrong, including a correct one.
                            item -> it.copy(isSelected = true)
                            else -> it.copy(isWrong = true)
                        }
                    }
                )
            )

            delay(200)

            // The outcome comes from the clicked item passed in, not from the updated copies in
            // the state.
            if (item.isCorrect) {
                postEvent(UiEvent.MechanicSuccess(item))
            } else {
                postEvent(UiEvent.MechanicWrong(item))
            }
        }
    }
}
