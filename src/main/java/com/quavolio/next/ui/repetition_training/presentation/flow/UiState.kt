package com.quavolio.next.ui.repetition_training.presentation.flow

/** What the repetition flow screen shows; [progress] is the share of words answered, 0..100. */
data class UiState(
    val progress: Int = 0,
    val wordsLeftCount: Int = 0,
    val isLoading: Boolean = false,
    val loadingError: Throwable? = null,
    val isFirst: Boolean = true
)
