package com.quavolio.modules.features.wordset.presentation.view.dialog

import com.quavolio.android.R

/**
 * Level filter of the jungle search; idCode is the level sent to the server, none for all levels.
 */
enum class JungleComplexityFilter(val idCode: String?, val resourceIdSelected: Int) {
    ALL_LEVEL(null, R.drawable.ic_filter_blue),
    ZERO_LEVEL("0", R.drawable.ic_filter_blue),
    ELEMENTARY_LEVEL("1", R.drawable.ic_level_beginer),
    INTERMEDIATE_LEVEL("2", R.drawable.ic_level_middle),
    ADVANCED("3", R.drawable.ic_level_pro)
}
