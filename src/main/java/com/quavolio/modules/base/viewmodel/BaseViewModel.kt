package com.quavolio.modules.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.Event

/** View model holding the state its screen draws and the one-off events the screen handles. */
abstract class BaseViewModel<S : Any, E : Any>(initialState: S) : ViewModel() {

    private val _uiState = MutableLiveData(initialState)
    val uiState: LiveData<S> = _uiState

    private val _event = MutableLiveData<Event<E>>()
    val event: LiveData<Event<E>> = _event

    fun getState(): S = _uiState.value!!

    /** Sets the state; from a background thread the change is posted to the main thread. */
    protected fun setState(state: S) {
        if (isMainThread()) _uiState.value = state else _uiState.postValue(state)
    }

    protected fun postEvent(event: E) {
        if (isMainThread()) _event.value = Event(event) else _event.postValue(Event(event))
    }

    private fun isMainThread() = android.os.Looper.getMainLooper().thread === Thread.currentThread()
}
