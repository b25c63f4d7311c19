package com.quavolio.modules.features.wordset.presentation.dto

/**
 * One translation variant shown for a searched word; [isUserTranslate] is 1 for the user's own.
 */
data class WordsTranslateValue(
    val id: Long?,
    val isUserTranslate: Int,
    val newUserAddedTranslate: Boolean,
    val picture: String?,
    var translateValue: String?,
    var isSelected: Boolean,
    val votes: Int,
    val userVotes: Int = 0,
    val translatePreviouslyAdded: Boolean = false,
    val wordContext: String? = null,
    val wordContextTranslate: String? = null
) {
    /** Share of all votes of the word that this variant has, in percent. */
    var votesPercent: Int = 0
        private set

    fun countVotesPercent(countVotes: Int) {
        votesPercent = if (countVotes > 0) votes * 100 / countVotes else 0
    }
}
