/*
 * Runs a sentence-building exercise: it reads a training screen from saved state, takes its phrase
 * from a grammar or word entity, and shows that phrase's bubbles in shuffled order. Each tap is
 * checked against a queue of the same bubbles in sentence order. A correct tap adds the word to
 * the answer, and a wrong tap marks the bubble and counts toward failure. Bubble lists and the
 * success or failure outcome reach the UI as events, while the phrase texts and header go through
 * UI state; initMechanic must run first so the UI gets the initial bubbles.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.make

import androidx.lifecycle.SavedStateHandle
import com.quavolio.modules.utils.capitalizeStr
import com.quavolio.modules.utils.extensions.replace
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.training.model.v2.Bubble
import com.quavolio.next.domain.training.model.v2.BubbleStatus
import com.quavolio.next.domain.training.model.v2.CompositeWords
import com.quavolio.next.domain.training.model.v2.GrammarDefaultInfo
import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.GrammarTipInfo
import com.quavolio.next.domain.training.model.v2.HeaderType
import com.quavolio.next.domain.training.model.v2.Phrase
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.TrainingV2Type
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.LinkedList
import kotlinx.coroutines.launch

class TrainingMakeSentenceMechanicViewModel @AssistedInject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseTrainingV2MechanicViewModel<TrainingMakeSentenceMechanicViewModel.UiState, TrainingMakeSentenceMechanicViewModel.UiEvent>(
    UiState()
) {

    /**
     * Null when the key is missing; getPhrase then yields null, both bubble lists start empty and
     * initMechanic does nothing.
     */
    private val screen: TrainingV2Screen? = savedStateHandle.get("TRAINING_SCREEN")

    /**
     * The shuffled list the user sees; taps replace entries by their position to record status, so
     * the position passed to onChooseBubbleClick must index into this list.
     */
    private var bubblesStable = getPhrase()?.bubbles?.shuffled() ?: emptyList()

    // Bubbles in the expected sentence order; the head is the next correct one
    private val answers = LinkedList(getPhrase()?.bubbles ?: emptyList())
    /**
     * Counts consecutive wrong taps and is reset by any correct tap.
     */
    private var mistakes = 0

    /**
     * Recomputed on every call from the screen entity rather than cached.
     */
    private fun getPhrase(): Phrase? = when (val entity = screen?.entity) {
        is GrammarEntity -> entity.grammar
        is WordEntity -> entity.words.word.linkedPhrase?.phrase
        else -> null
    }

    fun initMechanic() {
        getPhrase()?.let { phrase ->
            updateState(
                uiState.value.copy(
                    translate = phrase.translate,
                    fullSentence = phrase.fullAnswer.capitalizeStr(),
                    fact = phrase.fact,
                    mediaUrl = phrase.pronounce,
                    imageUrl = screen?.imageLink,
                    translateAsCompositeWords = phrase.translateComposite
                )
            )
            scope.launch {
                postEvent(UiEvent.UpdateBubbles(bubblesStable))
            }
        }
    }

    fun onChooseBubbleClick(bubble: Bubble, position: Int) {
        scope.launch {
            var answer = uiState.value.answer

            // Bubbles are matched by value, so any bubble whose value equals the expected head is
            // accepted.
            when (bubble.value == answers.peek()?.value) {
                true -> {
                    answers.poll()
                    mistakes = 0
                    answer += bubble.origin + if (answers.isNotEmpty()) " " else ""
                    bubblesStable = bubblesStable.replace(
                        position,
                        bubble.copy(status = BubbleStatus.CORRECT)
                    )
                }

                false -> {
                    // The check runs before the increment, so taps one to four raise mistakes to 4
                    // and the fifth consecutive wrong tap fails; that tap leaves the bubble
                    // unmarked and posts no state or bubble update.
                    if (mistakes > 3) {
                        return@launch mechanicWrong()
                    }

                    mistakes++
                    bubblesStable = bubblesStable.replace(
                        position,
                        bubble.copy(status = BubbleStatus.INCORRECT)
                    )
                }
            }

            updateState(uiState.value.copy(answer = answer))
            postEvent(UiEvent.UpdateBubbles(bubblesStable))

            // Success is posted only after the last expected bubble is consumed, and after the
            // final answer and bubble list have gone out.
            if (answers.isEmpty()) {
                mechanicSuccess()
            }
        }
    }

    private fun mechanicSuccess() {
        scope.launch {
            postEvent(UiEvent.MechanicSuccess)
        }
    }

    private fun mechanicWrong() {
        scope.launch {
            postEvent(UiEvent.MechanicWrong)
        }
    }

    override suspend fun onError(e: Throwable) {
        postEvent(UiEvent.Error(e))
    }

    fun initTrainingHeaderState(
        trainingHeaderState: TrainingHeaderState, title: String, description: String
    ) {
        // For WORD, only CORRECTION_WORK is kept and anything else becomes null; for PRACTICE,
        // PRACTICE_CORRECTION_WORK is kept and anything else becomes REPEAT_GRAMMAR; other
        // training types get null.
        updateState(uiState.value.copy(trainingHeaderState = trainingHeaderState.copy(
            noticeType = when (screen?.trainingType) {
                TrainingV2Type.WORD -> {
                    if (trainingHeaderState.noticeType == TrainingHeaderState.NoticeType.CORRECTION_WORK) {
                        trainingHeaderState.noticeType
                    } else {
                        null
                    }
                }

                TrainingV2Type.PRACTICE -> {
                    if (trainingHeaderState.noticeType != TrainingHeaderState.NoticeType.PRACTICE_CORRECTION_WORK) {
                        TrainingHeaderState.NoticeType.REPEAT_GRAMMAR
                    } else {
                        trainingHeaderState.noticeType
                    }
                }

                else -> null
            },
            headerType = if (getPhrase()?.phraseHint != null) {
                // A phrase hint takes precedence; title and description are used only when the
                // phrase has no hint.
                HeaderType.Tip(
                    GrammarTipInfo(
                        compositePhraseHint = getPhrase()?.phraseHint?.text,
                        titleComposite = getPhrase()?.phraseHint?.titleComposite,
                    )
                )
            } else {
                HeaderType.Info(GrammarDefaultInfo(title, description))
            }
        )
        ))
    }

    /**
     * The saved state handle is passed in at creation, and the remote config repository is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingMakeSentenceMechanicViewModel
    }

    data class UiState(
        val isLoading: Boolean = false,
        val answer: String = "",
        val translate: String? = null,
        val fullSentence: String? = null,
        val fact: String? = null,
        val mediaUrl: String? = null,
        val trainingHeaderState: TrainingHeaderState? = null,
        val imageUrl: String? = null,
        val translateAsCompositeWords: CompositeWords? = null
    )

    /**
     * One-shot events for the UI, as opposed to the persistent UiState.
     */
    sealed class UiEvent {
        data class Error(val throwable: Throwable) : UiEvent()
        data class UpdateBubbles(val bubbles: List<Bubble>) : UiEvent()
        object MechanicSuccess : UiEvent()
        object MechanicWrong : UiEvent()
    }
}
