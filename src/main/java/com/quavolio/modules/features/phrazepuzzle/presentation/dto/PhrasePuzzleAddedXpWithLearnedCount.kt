/*
 * Holds the added XP, learned and non-learned counts, and an unsaved flag together.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.dto

data class PhrasePuzzleAddedXpWithLearnedCount(
    val addedXp: Int,
    val hunryPoints: Int,
    val learnedCount: Int,
    val nonLearnedCount: Int,
    val isShowUnsaved: Boolean
)
