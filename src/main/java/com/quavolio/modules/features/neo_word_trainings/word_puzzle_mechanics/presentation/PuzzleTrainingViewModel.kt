/*
 * Drives one word of the letter-puzzle training. onViewCreated loads the word and maps it to a
 * PuzzleTraining whose letters sit in a queue, and each onCharacterClicked checks the clicked key
 * against the head of that queue. Every change goes through updateState, which rebuilds the
 * immutable UIState from the current LiveData value, while one-off signals (a wrong key, a load
 * error) go to the separate event LiveData. Clicks have no effect until the load finishes, since
 * the default word has an empty queue.
 */
package com.quavolio.modules.features.neo_word_trainings.word_puzzle_mechanics.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavolio.commonui.view.letter_input_view.CharacterInputModel
import com.quavolio.modules.core.Event
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.mappers.toPuzzleTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.PuzzleTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList

/**
 * The puzzle mechanic: the user builds the word from its letters, one after another. A letter
 * other than the next one of the word is a mistake. The word is passed when it is built without a
 * mistake, failed otherwise.
 */
class PuzzleTrainingViewModel(private val repository: IWordTrainingRepository) : ViewModel() {

    private val _uiState = MutableLiveData(UIState())
    val uiState: LiveData<UIState> = _uiState

    private val _event = MutableLiveData<Event<Action>>()
    val event: LiveData<Event<Action>> = _event

    private val disposables = CompositeDisposable()

    /**
     * Never null, because _uiState starts with UIState() and updateState only stores copies of it.
     */
    private val state: UIState get() = _uiState.value!!

    fun onViewCreated(wordId: Int) {
        updateState { copy(isLoading = true) }
        // The word is loaded on the io scheduler and delivered on the main thread, where
        // LiveData.value may be set. The subscription is kept so onCleared can dispose it.
        disposables.add(
            repository.getWordById(wordId)
                .map { it.toPuzzleTraining() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ word ->
                    updateState { copy(isLoading = false, word = word) }
                }, {
                    updateState { copy(isLoading = false) }
                    _event.value = Event(Action.ErrorAction)
                })
        )
    }

    fun onCharacterClicked(character: CharacterInputModel) {
        // An empty queue, before loading or after the last letter, ends the click here, so no
        // mistake is counted once the word is built.
        val next = state.word.letters.peek() ?: return
        // A wrong key leaves the queue untouched, so the same letter is still expected next.
        if (!next.equals(character.character, ignoreCase = true)) {
            updateState { copy(mistakes = mistakes + 1) }
            _event.value = Event(Action.WrongCharacter)
            return
        }
        // Removes the letter from the queue held by the current word. Data class copy is shallow,
        // so every later UIState shares this same, now shorter, queue.
        val letter = state.word.letters.poll()
        // Decrements the count on the clicked key model itself.
        character.count--
        val answer = state.answer + letter
        // For "cat", the click on 't' empties the queue. With no wrong key before it the result is
        // PASSED, and with one or more it is FAILED. The clicks on 'c' and 'a' keep NONE.
        val stateAnswer = when {
            state.word.letters.isNotEmpty() -> WordTraining.State.NONE
            state.mistakes == 0 -> WordTraining.State.PASSED
            else -> WordTraining.State.FAILED
        }
        updateState { copy(answer = answer, stateAnswer = stateAnswer) }
    }

    private fun updateState(transform: UIState.() -> UIState) {
        _uiState.value = state.transform()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    data class UIState(
        val isLoading: Boolean = false,
        val word: PuzzleTraining = PuzzleTraining(0, "", "", emptyList(), LinkedList()),
        val answer: String = "",
        val mistakes: Int = 0,
        val stateAnswer: WordTraining.State = WordTraining.State.NONE,
    )

    sealed class Action {
        object WrongCharacter : Action()
        object ErrorAction : Action()
    }
}
