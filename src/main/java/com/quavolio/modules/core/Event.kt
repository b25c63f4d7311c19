package com.quavolio.modules.core

/** A value sent through LiveData that is to be acted on once (navigation, a message). */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null afterwards. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, whether handled or not. */
    fun peekContent(): T = content
}
