package com.quavolio.next.ui.word_search.presentation

internal sealed class UiEvent {
    /** Opens the create-word step with [word] typed in. */
    class CreateWord(val word: String) : UiEvent()
}
