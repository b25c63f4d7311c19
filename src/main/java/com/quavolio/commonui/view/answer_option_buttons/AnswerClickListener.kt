/*
 * Callback through which AnswerOptionButtonsView reports the tapped answer.
 */
package com.quavolio.commonui.view.answer_option_buttons

interface AnswerClickListener {
    fun onAnswerClick(item: Answer)
}
