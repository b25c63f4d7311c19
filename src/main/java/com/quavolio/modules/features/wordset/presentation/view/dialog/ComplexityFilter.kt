/*
 * Levels offered by the wordset filter. Each has its code, a drawable for the selected and for the
 * unselected state, and a title string resource. ALL_LEVEL has code "0", and the levels count up
 * from "1".
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import com.quavolio.android.R

/**
 * Level filter of the wordset lists; idCode is the wordset level as text.
 */
enum class ComplexityFilter(
    val idCode: String,
    val resourceIdSelected: Int,
    val resourceIdNotSelected: Int,
    val title: Int
) {
    ALL_LEVEL("0", R.drawable.ic_filter_blue, R.drawable.ic_filter_black, R.string.wordset_filter_all),
    BEGINNER("1", R.drawable.ic_level_beginer, R.drawable.ic_icon_jungle_filter_beginner_grey, R.string.wordset_filter_level_beginner),
    INTERMEDIATE("2", R.drawable.ic_level_middle, R.drawable.ic_icon_jungle_filter_intermediate_grey, R.string.wordset_filter_level_intermediate),
    ADVANCED("3", R.drawable.ic_level_pro, R.drawable.ic_icon_jungle_filter_advanced_grey, R.string.wordset_filter_level_advanced)
}
