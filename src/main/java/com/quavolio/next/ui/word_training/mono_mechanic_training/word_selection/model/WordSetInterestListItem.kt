package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model

/** A row of the interest list above the word cards: an interest or the button that adds one. */
sealed interface WordSetInterestListItem
