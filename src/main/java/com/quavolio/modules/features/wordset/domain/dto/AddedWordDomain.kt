/*
 * Holds one added word with its translation, transcription, optional pronunciation and learning
 * state.
 */
package com.quavolio.modules.features.wordset.domain.dto

class AddedWordDomain(
    val wordId: Long,
    val value: String,
    val translate: String,
    val transcription: String,
    val pronunciation: String?,
    val learningState: Int
)
