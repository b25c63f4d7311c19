/*
 * A word set with its total word count and the user's word count.
 */
package com.quavolio.next.core.model.user

data class WordSetStatistic(
    val id: Long,
    val name: String,
    val title: String,
    val iconImg: String,
    val wordCount: Int,
    val userWordCount: Int,
)
