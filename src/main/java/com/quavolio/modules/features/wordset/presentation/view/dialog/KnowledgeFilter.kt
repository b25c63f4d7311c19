package com.quavolio.modules.features.wordset.presentation.view.dialog

import com.quavolio.android.R

/**
 * Learning status filter of the wordset lists; idCode is the wordset status, empty for all.
 */
enum class KnowledgeFilter(
    val idCode: String,
    val resourceIdSelected: Int,
    val resourceIdNotSelected: Int,
    val title: Int
) {
    SHOW_ALL("", R.drawable.ic_jungle_on_learning_all_blue, R.drawable.ic_jungle_on_learning_all, R.string.wordset_filter_all),
    IN_PROGRESS("learning", R.drawable.ic_jungle_on_learning_offline_blue, R.drawable.ic_jungle_on_learning_offline, R.string.wordset_filter_learning),
    LEARNED("learned", R.drawable.ic_jungle_on_learning_learned_blue, R.drawable.ic_jungle_on_learning_learned, R.string.wordset_filter_learned)
}
