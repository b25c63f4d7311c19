/*
 * Pairs a candidate translation word with a nullable selection state, unselected by default;
 * equality compares both fields.
 */
package com.quavolio.android.clean.models.word_trainings.brainstorm

import com.quavolio.android.clean.models.word_trainings.ItemSelectionState

data class WordTranslateVariantModel @JvmOverloads constructor(
    var word: String,
    var selectionState: ItemSelectionState? = ItemSelectionState.UNSELECTED
)
