/*
 * Three states an item in a word training can take: unselected, right or wrong.
 */
package com.quavolio.android.clean.models.word_trainings

enum class ItemSelectionState {
    UNSELECTED, RIGHT, WRONG
}
