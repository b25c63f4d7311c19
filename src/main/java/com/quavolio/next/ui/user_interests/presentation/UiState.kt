package com.quavolio.next.ui.user_interests.presentation

/** What the interests screen shows; [needSelectCount] is how many more interests must be picked. */
data class UiState(
    val isLoading: Boolean = false,
    val isSyncing: Boolean = false,
    val isSubmitEnabled: Boolean = false,
    val needSelectCount: Int = 0,
    val loadingError: Throwable? = null,
)
