package com.quavolio.modules.features.dictionary_widget.presentation.dto

import com.quavolio.android.clean.domain.DictionarySquareCount

/** What the dictionary widget shows: the word counters and which of its buttons are on. */
data class DictionaryWidgetModel(
    val dictionarySquareCount: DictionarySquareCount,
    val isShowLearnWordsButton: Boolean,
    val isShowRepeatWordsButton: Boolean
)
