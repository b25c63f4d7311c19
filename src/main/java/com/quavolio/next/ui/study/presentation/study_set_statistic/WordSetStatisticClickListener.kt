/*
 * Callback for a tap on a word-set row; a lambda can implement it.
 */
package com.quavolio.next.ui.study.presentation.study_set_statistic

import com.quavolio.next.core.model.user.WordSetStatistic

fun interface WordSetStatisticClickListener {
    fun onWordSetStatisticClicked(wordSetStatistic: WordSetStatistic)
}
