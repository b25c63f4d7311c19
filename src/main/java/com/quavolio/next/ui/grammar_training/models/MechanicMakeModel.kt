package com.quavolio.next.ui.grammar_training.models

import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import java.util.LinkedList

/**
 * A sentence the user builds from word chips; [inputWords] holds the words still to be put, in
 * order.
 */
data class MechanicMakeModel(
    val id: Long,
    val translate: String,
    val sentenceTemplate: String,
    val chipAnswers: List<NextCharacterInputModel>,
    val inputWords: LinkedList<String>,
)
