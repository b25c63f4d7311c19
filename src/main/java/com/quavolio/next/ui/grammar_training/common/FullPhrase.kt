package com.quavolio.next.ui.grammar_training.common

import com.quavolio.next.ui.grammar_training.models.MechanicChooseModel
import com.quavolio.next.ui.grammar_training.models.MechanicEnterModel

/** The whole sentence with the gap filled by the right answer. */
fun MechanicChooseModel.fullPhrase(): String = joinPhrase(leftSentence, answer, rightSentence)

fun MechanicEnterModel.fullPhrase(): String = joinPhrase(leftSentence, answer, rightSentence)

private fun joinPhrase(vararg parts: String) = parts.filter { it.isNotBlank() }.joinToString(" ")
