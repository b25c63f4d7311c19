package com.quavolio.next.ui.grammar_training.models

import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer

/** A sentence with a gap the user fills by choosing one of [options]. */
data class MechanicChooseModel(
    val id: Long,
    val word: String,
    val leftSentence: String,
    val rightSentence: String,
    val options: List<NextAnswer>,
    val answer: String,
    val translate: String,
)
