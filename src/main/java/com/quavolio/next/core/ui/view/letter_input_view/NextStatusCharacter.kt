package com.quavolio.next.core.ui.view.letter_input_view

/**
 * Tile state that picks the tile's background colour in NextCharacterInputView.
 */
enum class NextStatusCharacter {
    DEFAULT,
    CORRECT_CHARACTER,
    INCORRECT_CHARACTER
}
