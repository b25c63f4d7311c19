package com.quavolio.commonui.view.letter_input_view

/**
 * A letter of the puzzle and how many times it is still to be entered.
 */
data class CharacterInputModel(
    val character: String,
    var count: Int
)
