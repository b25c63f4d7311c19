/*
 * A word set of an interest; isReceivedAll may be null, unlike in WordSetInterest.
 */
package com.quavolio.next.core.model.training

data class WordSetByInterest(
    val id: Long,
    val name: String,
    val title: String,
    val isReceivedAll: Boolean?,
)
