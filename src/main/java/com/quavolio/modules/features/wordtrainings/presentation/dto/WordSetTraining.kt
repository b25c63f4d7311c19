package com.quavolio.modules.features.wordtrainings.presentation.dto

/** A word set offered in the training list's spinner; [isSelected] marks the one chosen last. */
data class WordSetTraining(
    val id: Long,
    val name: String,
    val picture: String?,
    val isSelected: Boolean
)
