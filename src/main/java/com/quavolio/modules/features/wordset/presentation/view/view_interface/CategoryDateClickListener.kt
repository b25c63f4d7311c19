package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.WordsItem

/** A word row, or a date group with all its words, checked or unchecked in edit mode. */
interface CategoryDateClickListener {
    fun onSelectedWordClick(item: WordsItem, isChecked: Boolean)
    fun onSelectedGroupClick(item: HeaderDateCategoryItem, isChecked: Boolean) {}
}
