package com.quavolio.modules.features.wordset.presentation.view

import com.quavolio.modules.features.wordset.domain.dto.WordsItem

/** The actions of a word row: change its learning status, delete it. */
interface WordsActionsClickListener {
    fun onChangeStatusClick(item: WordsItem, position: Int)
    fun onDeleteActionClick(item: WordsItem, position: Int)
}
