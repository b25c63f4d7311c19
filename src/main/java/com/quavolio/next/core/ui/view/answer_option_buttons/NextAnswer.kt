package com.quavolio.next.core.ui.view.answer_option_buttons

/**
 * One answer option. isHint marks an option highlighted by a hint; isSelected the option the user
 * picked, isWrong one shown as not to pick once an answer is given.
 */
data class NextAnswer(
    val text: String,
    val isCorrect: Boolean,
    val description: String? = null,
    val isHint: Boolean = false,
    val isSelected: Boolean = false,
    val isWrong: Boolean = false,
) {
    /** The option text, under the name the view models read. */
    val answerText: String
        get() = text

    enum class AnswerLocale { EN, RU }
}
