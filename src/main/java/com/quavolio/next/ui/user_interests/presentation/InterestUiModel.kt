package com.quavolio.next.ui.user_interests.presentation

/** One interest of the list; a tap on it calls [onClick]. */
data class InterestUiModel(
    val id: String,
    val label: String,
    val imageUrl: String?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
)
