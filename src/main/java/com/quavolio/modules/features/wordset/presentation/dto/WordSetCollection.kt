/*
 * Groups word sets under one titled collection with a layout shape; totalCount is a separate
 * field, not derived from sets.
 */
package com.quavolio.modules.features.wordset.presentation.dto

data class WordSetCollection(
    val id: Long = 0,
    var title: String = "",
    val isRecommended: Boolean = false,
    val backgroundColor: String?,
    val cardType: WordSet.CardType,
    val totalCount: Int = 0,
    val sets: List<WordSet> = emptyList(),
)
