package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model

/** The last row of the interest list; opens the interests screen. */
data class AddNewInterestButton(val id: Long = -1L) : WordSetInterestListItem
