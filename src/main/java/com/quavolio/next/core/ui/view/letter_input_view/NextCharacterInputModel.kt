package com.quavolio.next.core.ui.view.letter_input_view

/**
 * A letter (or word chunk) of the puzzle, how many times it is still to be entered, and the
 * result of the last tap on it. The mappers build it from (letter, count); the view models read
 * and change character, countCharacterRepeat and status.
 */
class NextCharacterInputModel(
    letter: String,
    count: Int,
    var status: NextStatusCharacter = NextStatusCharacter.DEFAULT
) {
    val character: String = letter

    var countCharacterRepeat: Int = count
}
