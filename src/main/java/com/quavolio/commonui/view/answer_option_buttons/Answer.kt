package com.quavolio.commonui.view.answer_option_buttons

/**
 * One answer option; isSelected marks the option the user picked.
 */
data class Answer(
    val text: String,
    val isCorrect: Boolean,
    val isSelected: Boolean = false
)
