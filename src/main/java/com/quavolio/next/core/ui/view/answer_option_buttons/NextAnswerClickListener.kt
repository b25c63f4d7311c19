/*
 * Callback that NextAnswerOptionButtonsView calls with the first option tapped.
 */
package com.quavolio.next.core.ui.view.answer_option_buttons

interface NextAnswerClickListener {
    fun onAnswerClick(item: NextAnswer)
}
