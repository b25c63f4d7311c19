package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model

/** An interest the words are picked from; [isEnds] once it has no more words to give. */
data class WordSetInterestItem(
    val id: Long,
    val title: String,
    var isSelected: Boolean = false,
    val isEnds: Boolean = false,
) : WordSetInterestListItem
