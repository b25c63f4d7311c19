package com.quavolio.modules.features.wordset.data.network

/** Where the next page of a word set starts: after [wordId] of the group [groupName]. */
data class WordSetWordsPagingOffset(
    val wordId: Long?,
    val groupName: String?
)
