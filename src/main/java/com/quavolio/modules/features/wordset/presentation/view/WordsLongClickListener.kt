package com.quavolio.modules.features.wordset.presentation.view

import com.quavolio.modules.features.wordset.domain.dto.WordsItem

/** Long press on a word row of the dictionary list. */
fun interface WordsLongClickListener {
    fun onSelectedWordLongClick(item: WordsItem, position: Int)
}
