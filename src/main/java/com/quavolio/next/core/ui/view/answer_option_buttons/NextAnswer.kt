package com.quavolio.next.core.ui.view.answer_option_buttons

/**
 * One answer option. isHint marks an option highlighted by a hint.
 */
data class NextAnswer(
    val text: String,
    val isCorrect: Boolean,
    val description: String? = null,
    val isHint: Boolean = false
) {
    /** The option text, under the name the view models read. */
    val answerText: String
        get() = text

    enum class AnswerLocale { EN, RU }
}
