package com.quavolio.modules.features.wordset.domain.dto

/**
 * The header row of a date group with [countWords] words.
 */
class HeaderDateCategoryItem(
    override val dateCategory: String,
    val countWords: Int,
    var selectedMode: Boolean? = false,
    var expanded: Boolean = true
) : ItemWordsDateCategory
