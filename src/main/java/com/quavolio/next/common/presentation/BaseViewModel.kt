package com.quavolio.next.common.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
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

    /**
     * How many of the latest events a new collector of [uiEvent] gets again (e.g. after the screen
     * is recreated); with 0 each event is delivered once, to one collector.
     */
    open val eventReplay: Int get() = 0

    private val eventChannel = Channel<E>(Channel.UNLIMITED)
    private val replayEvents by lazy {
        MutableSharedFlow<E>(eventReplay, 64, BufferOverflow.DROP_OLDEST)
    }
    val uiEvent: Flow<E>
        get() = if (eventReplay > 0) replayEvents else eventChannel.receiveAsFlow()

    protected fun updateState(state: S) {
        _uiState.value = state
    }

    protected fun updateState(transform: S.() -> S) {
        _uiState.update { it.transform() }
    }

    protected fun postEvent(event: E) {
        if (eventReplay > 0) replayEvents.tryEmit(event) else eventChannel.trySend(event)
    }
}
