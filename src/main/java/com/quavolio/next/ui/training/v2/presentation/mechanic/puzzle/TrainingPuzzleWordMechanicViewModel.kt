/*
 * Runs a word puzzle training step: the word taken from the saved screen is split into bubbles
 * (letters or syllables), and the user fills those bubbles into a list of target parts. The init
 * block picks how to split the word and shuffles the bubbles once. startMechanic, called after
 * that, puts the word details, the parts and the unshuffled bubbles into state, then sends the
 * shuffled list as an event. Bubble taps change statuses in the private shuffled list and send it
 * again, and the view's ResultListener callbacks turn mistakes and completion into outcome events.
 */
package com.quavolio.next.ui.training.v2.presentation.mechanic.puzzle

import androidx.lifecycle.SavedStateHandle
import com.quavolio.modules.utils.extensions.replace
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.core.ui.view.letter_input_view.NextStatusCharacter
import com.quavolio.next.core.utils.removeSpecialSymbols
import com.quavolio.next.domain.training.mapper.toBubbles
import com.quavolio.next.domain.training.model.v2.Bubble
import com.quavolio.next.domain.training.model.v2.BubbleStatus
import com.quavolio.next.domain.training.model.v2.TrainingHeaderState
import com.quavolio.next.domain.training.model.v2.TrainingV2Screen
import com.quavolio.next.domain.training.model.v2.WordEntity
import com.quavolio.next.ui.training.v2.presentation.components.TextWithSpacerView
import com.quavolio.next.ui.training.v2.presentation.mechanic.common.BaseTrainingV2MechanicViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class TrainingPuzzleWordMechanicViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseTrainingV2MechanicViewModel<TrainingPuzzleWordMechanicViewModel.UiState, TrainingPuzzleWordMechanicViewModel.UiEvent>(
    initialState = UiState()
), TextWithSpacerView.ResultListener {

    fun initTrainingHeaderState(trainingHeaderState: TrainingHeaderState) {
        updateState(uiState.value.copy(trainingHeaderState = trainingHeaderState))
    }

    data class UiState(
        val imageUrl: String? = null,
        val word: String? = null,
        val inputText: String? = null,
        val translate: String? = null,
        val mediaUrl: String? = null,
        val bubbles: List<Bubble> = emptyList(),
        val parts: List<String> = emptyList(),
        val partsType: TextWithSpacerView.PartsType = TextWithSpacerView.PartsType.LETTER,
        val fact: String? = null,
        val trainingHeaderState: TrainingHeaderState? = null
    )

    /**
     * Null when the key is absent, and then getWords returns null, so init leaves both bubble
     * lists empty and startMechanic publishes empty parts and null word fields.
     */
    private val screen: TrainingV2Screen? = savedStateHandle["TRAINING_SCREEN"]

    /**
     * Shuffled working copy that bubble taps change; originBubbles keeps the order set in init.
     */
    private var bubbles: List<Bubble> = emptyList()
    private var originBubbles: List<Bubble> = emptyList()


    private fun getWords() = (screen?.entity as? WordEntity)?.words

    init {
        getWords()?.word?.let { word ->
            originBubbles = if (word.value.length <= 4) {
                getWords()?.puzzle
                    ?.filterNot { it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }
                    ?.toBubbles()
            } else {
                if (word.syllables != null) {
                    // Setting SYLLABLE here is what makes startMechanic build parts from
                    // syllables; otherwise the default LETTER stays.
                    updateState(uiState.value.copy(partsType = TextWithSpacerView.PartsType.SYLLABLE))
                    getWords()?.word?.syllables?.toBubbles()
                } else {
                    getWords()?.puzzle
                        ?.filterNot { it.matches("([\\s]+)|([\\p{Punct}]+)".toRegex()) }
                        ?.toBubbles()
                }
            } ?: emptyList()

            // Shuffled once here, so every later event reuses this same order.
            bubbles = originBubbles.shuffled()
        }
    }

    fun startMechanic() {
        scope.launch {
            val parts = buildList {
                getWords()?.word?.let {
                    // The search resumes after the previous match, so a repeated part matches its
                    // next occurrence rather than the first.
                    var offset = 0
                    when (uiState.value.partsType) {
                        TextWithSpacerView.PartsType.SYLLABLE -> getWords()?.word?.syllables
                        TextWithSpacerView.PartsType.LETTER -> getWords()?.puzzle
                    }?.forEach { mSyllable ->
                        var syllable = mSyllable
                        val matchResult =
                            Regex(Regex.escape(syllable)).find(input = it.value, startIndex = offset)
                        val nextOffset = (matchResult?.range?.last ?: 0) + 1
                        // Characters of the word skipped before this part are glued to its front
                        if ((matchResult?.range?.first ?: 0) - offset > 0) {
                            // Example: for the word "ab-c" with parts "a", "b", "c", the part "c"
                            // is searched from offset 2, found at 3, so the part becomes "-c".
                            syllable = it.value.substring(
                                offset,
                                matchResult?.range?.first ?: offset
                            ) + syllable
                        }
                        offset = nextOffset

                        add(syllable)
                    }
                }
            }

            // State gets originBubbles in their unshuffled order, while the event below carries
            // the shuffled list.
            updateState(
                uiState.value.copy(
                    imageUrl = getWords()?.word?.image,
                    word = getWords()?.word?.value,
                    translate = getWords()?.word?.translations?.word,
                    mediaUrl = getWords()?.word?.pronounce,
                    bubbles = originBubbles,
                    parts = parts,
                    fact = getWords()?.word?.fact,
                )
            )

            scope.launch {
                postEvent(UiEvent.UpdateBubbles(bubbles))
            }
        }
    }

    fun onBubbleClicked(
        bubble: Bubble,
        position: Int,
        insertIndex: Int,
        currentPart: String
    ) {
        // An insertIndex of -1 means the tapped bubble does not fit; it is marked INCORRECT and,
        // if found, the first bubble equal to the current part with special symbols and whitespace
        // removed is marked HINT.
        if (insertIndex == -1) {
            bubbles = bubbles.replace(position, bubble.copy(status = BubbleStatus.INCORRECT))
            val hintIndex = bubbles.indexOfFirst {
                // Compares against the whole part, so a hint only appears when a single bubble
                // equals the stripped part, such as "c" for the part "-c".
                it.value == currentPart.removeSpecialSymbols(whitespace = true)
            }
            if (hintIndex != -1)
                bubbles = bubbles.replace(
                    hintIndex,
                    element = bubbles[hintIndex].copy(status = BubbleStatus.HINT)
                )
        } else {
            bubbles = bubbles.replace(
                position,
                element = bubble.copy(status = BubbleStatus.CORRECT)
            )
        }
        scope.launch {
            postEvent(UiEvent.UpdateBubbles(bubbles))
        }
    }

    /**
     * Changes listItem in place; the repeat count drops by one on each correct character and never
     * below zero.
     */
    fun handleUserAnswer(listItem: NextCharacterInputModel, charIndex: Int) {
        if (charIndex != -1) {
            listItem.status = NextStatusCharacter.CORRECT_CHARACTER
            if (listItem.countCharacterRepeat > 0)
                listItem.countCharacterRepeat = listItem.countCharacterRepeat - 1
        } else {
            listItem.status = NextStatusCharacter.INCORRECT_CHARACTER
        }
    }

    override fun onMistake(mistakeCount: Int) {
        // Each call with a count above three posts MechanicWrong, so the fourth mistake and every
        // later one send it.
        if (mistakeCount > 3) {
            scope.launch {
                postEvent(UiEvent.MechanicWrong)
            }
        }
    }

    override fun onComplete() {
        scope.launch {
            postEvent(UiEvent.MechanicSuccess)
        }
    }

    override suspend fun onError(e: Throwable) {
        scope.launch {
            postEvent(UiEvent.Error(e))
        }
    }

    sealed class UiEvent {
        data class Error(val throwable: Throwable) : UiEvent()
        object MechanicWrong : UiEvent()
        object MechanicSuccess : UiEvent()
        data class UpdateBubbles(val bubbles: List<Bubble>) : UiEvent()
    }

    /**
     * Lets the caller supply the SavedStateHandle that holds TRAINING_SCREEN when the view model
     * is created.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TrainingPuzzleWordMechanicViewModel
    }
}
