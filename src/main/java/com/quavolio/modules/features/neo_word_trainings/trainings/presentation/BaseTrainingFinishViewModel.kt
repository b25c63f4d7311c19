/*
 * State and events are LiveData. Subclasses change them only through updateState and postEvent,
 * which set the values directly and so must run on the main thread.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.Event

/** Finish screen of a word training: one state the screen draws and one-off actions. */
abstract class BaseTrainingFinishViewModel<S, A>(initialState: S) : ViewModel() {

    private val _uiState = MutableLiveData(initialState)
    val uiState: LiveData<S> = _uiState

    private val _event = MutableLiveData<Event<A>>()
    val event: LiveData<Event<A>> = _event

    /**
     * Non-null because _uiState starts with initialState; a null initialState would make this
     * throw.
     */
    protected val state: S get() = _uiState.value!!

    protected fun updateState(transform: S.() -> S) {
        _uiState.value = state.transform()
    }

    protected fun postEvent(action: A) {
        _event.value = Event(action)
    }
}
