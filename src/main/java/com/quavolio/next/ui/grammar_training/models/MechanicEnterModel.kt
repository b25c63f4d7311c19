package com.quavolio.next.ui.grammar_training.models

/** A sentence with a gap the user types [answer] into. */
data class MechanicEnterModel(
    val id: Long,
    val word: String,
    val leftSentence: String,
    val rightSentence: String,
    val answer: String,
    val translate: String,
)
