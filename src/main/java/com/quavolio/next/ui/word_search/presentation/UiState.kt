/*
 * Immutable view-state flags; by default only the hint shows, with no loading, syncing or error.
 */
package com.quavolio.next.ui.word_search.presentation

internal data class UiState(
    val isSyncing: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingError: Throwable? = null,
    val isHintVisible: Boolean = true,
    val isEmptyVisible: Boolean = false,
)
