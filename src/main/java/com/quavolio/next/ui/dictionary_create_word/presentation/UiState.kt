package com.quavolio.next.ui.dictionary_create_word.presentation

/** What the add-word screen shows. */
data class UiState(
    val isContextButtonVisible: Boolean = false,
    val isContextInputVisible: Boolean = false,
    val isAddWordEnabled: Boolean = false,
    val isImageContainerVisible: Boolean = false,
    val isTranslateLoading: Boolean = false,
)
