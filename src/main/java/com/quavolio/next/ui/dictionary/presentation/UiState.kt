package com.quavolio.next.ui.dictionary.presentation

/** [isEmpty]: the list has loaded and holds no word; [isLoading]: an action on words runs. */
data class UiState(
    val isEmpty: Boolean = false,
    val isLoading: Boolean = false,
    val isSupportEnabled: Boolean = false,
)
