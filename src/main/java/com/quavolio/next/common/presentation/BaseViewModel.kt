package com.quavolio.next.common.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * View model of a screen: one state the screen draws and one-off events it consumes once.
 */
abstract class BaseViewModel<S, E>(initialState: S) : ViewModel() {

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<S> = _uiState.asStateFlow()

    private val eventChannel = Channel<E>(Channel.UNLIMITED)
    val uiEvent: Flow<E> = eventChannel.receiveAsFlow()

    protected fun updateState(state: S) {
        _uiState.value = state
    }

    protected fun updateState(transform: S.() -> S) {
        _uiState.update { it.transform() }
    }

    protected fun postEvent(event: E) {
        eventChannel.trySend(event)
    }
}
