/*
 * Holds the phrases shown at the end of training, with a flag for whether they were completed.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.dto

data class PhrasePuzzleFinishedPhrases(
    val isCompletedPhrases: Boolean,
    val phrases: List<PhrasePuzzleFinishedPhraseInfo>
) {
    data class PhrasePuzzleFinishedPhraseInfo(
        val phrase: String?,
        val translation: String?
    )
}
