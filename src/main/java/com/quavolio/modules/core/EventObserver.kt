package com.quavolio.modules.core

import androidx.lifecycle.Observer

/** Observes [Event]s and passes on each content only once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
