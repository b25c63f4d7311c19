package com.quavolio.next.core.model.training

/** The interest words are picked from; [isReceivedAll] once it has no more words to give. */
data class WordSetInterest(
    val id: Long,
    val isReceivedAll: Boolean,
)
