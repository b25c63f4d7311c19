/*
 * Runs a sentence-building exercise: the user taps shuffled word bubbles to move them from a
 * choice pool into a sentence, then the assembled words are checked against the expected answer.
 * The grammar entity is read once from the saved state under "TRAINING_SCREEN". bubblesStable
 * holds the pool with each bubble's visibility status, and sentenceBubbles holds the chosen words
 * in order. Each tap changes both lists, then posts a snapshot of the pool followed by a snapshot
 * of the sentence. initMechanic must run first so the pool is shown. checkAnswer and
 * getEnteredAnswer read whatever order sentenceBubbles has at the time.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.make

import androidx.lifecycle.SavedStateHandle
import com.quavolio.modules.utils.capitalizeStr
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.training.model.v2.Bubble
import com.quavolio.next.domain.training.model.v2.BubbleStatus
import com.quavolio.next.domain.training.model.v2.CompositeWords
import com.quavolio.next.domain.training.model.v2.GrammarDefaultInfo
import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.GrammarTipInfo
import com.quavolio.next.domain.training.model.v2.HeaderType
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.TrainingV2Type
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.Collections

class TrainingMakeBubbleSentenceMechanicViewModel @AssistedInject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseTrainingV2MechanicViewModel<TrainingMakeBubbleSentenceMechanicViewModel.UiState,
    TrainingMakeBubbleSentenceMechanicViewModel.UiEvent>(UiState()) {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingMakeBubbleSentenceMechanicViewModel
    }

    data class UiState(
        val isLoading: Boolean = false,
        val answer: String? = null,
        val translate: String? = null,
        val fullSentence: String? = null,
        val fact: String? = null,
        val mediaUrl: String? = null,
        val trainingHeaderState: TrainingHeaderState? = null,
        val translateAsCompositeWords: CompositeWords? = null,
    )

    sealed class UiEvent {
        data class UpdateChooseBubbles(val bubbles: List<Bubble>) : UiEvent()
        data class UpdateSentenceBubbles(val bubbles: List<Bubble>) : UiEvent()
        object MechanicSuccess : UiEvent()
        object MechanicWrong : UiEvent()
        data class Error(val throwable: Throwable) : UiEvent()
    }

    /**
     * If the key is missing or the entity is not a GrammarEntity, sentence is null and
     * initMechanic does nothing.
     */
    private val screen = savedStateHandle.get<TrainingV2Screen>("TRAINING_SCREEN")
    private val sentence = screen?.entity as? GrammarEntity

    /**
     * Shuffled once at construction, so the pool keeps the same order in every later post; it is
     * empty when there is no grammar.
     */
    private var bubblesStable = (sentence?.grammar?.bubbles ?: emptyList()).shuffled()
    /**
     * Mutable and ordered; events carry copies of its bubbles, never this list itself.
     */
    private val sentenceBubbles = arrayListOf<Bubble>()

    fun initMechanic() {
        sentence?.grammar?.let { grammar ->
            updateState(uiState.value.copy(
                answer = grammar.answer,
                translate = grammar.translate,
                fullSentence = grammar.fullAnswer.capitalizeStr(),
                fact = grammar.fact,
                mediaUrl = grammar.pronounce,
                translateAsCompositeWords = grammar.translateComposite
            ))

            scope.launch {
                postEvent(UiEvent.UpdateChooseBubbles(bubblesStable))
            }
        }
    }

    fun onChooseBubbleClick(bubble: Bubble) {
        // Hides every pool bubble whose id matches and copies the rest, so each tap produces a new
        // list instance.
        bubblesStable = bubblesStable.map { b -> if (b.id == bubble.id) b.copy(status = BubbleStatus.INVISIBLE) else b.copy() }
        // Appends the bubble exactly as passed in, keeping whatever status it had.
        sentenceBubbles.add(bubble)

        scope.launch {
            postEvent(UiEvent.UpdateChooseBubbles(bubblesStable))
            postEvent(UiEvent.UpdateSentenceBubbles(sentenceBubbles.map { it.copy() }))
        }
    }

    fun onSentenceBubbleClick(bubble: Bubble) {
        // Sets the matching pool bubble back to IDLE so it can be chosen again.
        bubblesStable = bubblesStable.map { b -> if (b.id == bubble.id) b.copy(status = BubbleStatus.IDLE) else b.copy() }
        // Removes the first element equal to the argument; if none is equal, the sentence is left
        // unchanged.
        sentenceBubbles.remove(bubble)

        scope.launch {
            postEvent(UiEvent.UpdateChooseBubbles(bubblesStable))
            postEvent(UiEvent.UpdateSentenceBubbles(sentenceBubbles.map { it.copy() }))
        }
    }

    fun swapBubble(firstPosition: Int, secondPosition: Int) {
        // Only reorders the backing list and posts nothing; an out-of-range position makes
        // Collections.swap throw IndexOutOfBoundsException.
        Collections.swap(sentenceBubbles, firstPosition, secondPosition)
    }

    fun checkAnswer() {
        // Joins the origin field with single spaces, whereas getEnteredAnswer joins value.
        val stateAnswer = sentenceBubbles.joinToString(" ") { it.origin }

        scope.launch {
            // Compare ignoring case and everything except letters, digits and whitespace
            if (sentence?.grammar?.fullAnswer?.replace(Regex("[^a-zA-Zа-яА-Я0-9\\s]"), "").equals(
                    (stateAnswer.replace(Regex("[^a-zA-Zа-яА-Я0-9\\s]"), "")),
                    ignoreCase = true)) {
                postEvent(UiEvent.MechanicSuccess)
            } else {
                postEvent(UiEvent.MechanicWrong)
            }
        }
    }

    fun initTrainingHeaderState(
        trainingHeaderState: TrainingHeaderState,
        title: String,
        description: String,
    ) {
        updateState(
            uiState.value.copy(
                trainingHeaderState = trainingHeaderState.copy(
                    noticeType = when (screen?.trainingType) {
                        TrainingV2Type.PRACTICE -> when (trainingHeaderState.noticeType) {
                            TrainingHeaderState.NoticeType.PRACTICE_CORRECTION_WORK -> trainingHeaderState.noticeType
                            else -> TrainingHeaderState.NoticeType.REPEAT_GRAMMAR
                        }
                        else -> null
                    },
                    headerType = sentence?.grammar?.phraseHint?.let { phraseHint ->
                        HeaderType.Tip(
                            GrammarTipInfo(
                                titleComposite = phraseHint.titleComposite,
                                compositePhraseHint = phraseHint.text
                            )
                        )
                    } ?: HeaderType.Info(
                        GrammarDefaultInfo(
                            title,
                            description)),
                )
            )
        )
    }

    fun getEnteredAnswer(): String {
        // Uses the bubbles' display values in the current sentence order, so any reordering by
        // swapBubble shows up here.
        return sentenceBubbles.joinToString(" ") { it.value }
    }

    /**
     * Passes the throwable to the UI as an Error event without changing the state.
     */
    override suspend fun onError(e: Throwable) {
        postEvent(UiEvent.Error(e))
    }

}
