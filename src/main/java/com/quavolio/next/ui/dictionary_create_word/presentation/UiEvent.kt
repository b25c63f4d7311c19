/*
 * One-shot results of saving a word: its error, or success.
 */
package com.quavolio.next.ui.dictionary_create_word.presentation

sealed class UiEvent {
    class ActionFailed(val err: Throwable) : UiEvent()
    object WordAddedSuccessfully : UiEvent()
}
