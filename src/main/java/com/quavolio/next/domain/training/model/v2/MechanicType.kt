/*
 * The kinds of exercise a training screen can run, such as entering, choosing, puzzles or audio.
 */
package com.quavolio.next.domain.training.model.v2

enum class MechanicType {
    ENTER,
    CHOOSE,
    MAKE,
    MAKE_BUBBLE,
    TRANSLATE_PHRASE,
    CARD,
    WORD_REMEMBER,
    WORD_TRANSLATE,
    PUZZLE,
    AUDIO,
    TRANSLATE_WORD_FROM_PHRASE,
    INCORRECT_PHRASE,
    CORRECT_PHRASE,
    AUDIO_TRANSLATE,
    PHRASE_WALL,
}
