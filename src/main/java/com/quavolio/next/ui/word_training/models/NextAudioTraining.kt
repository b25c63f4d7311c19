/*
 * Describes one audio exercise: a word id, a sound reference, a local sound file and the expected
 * answer.
 */
package com.quavolio.next.ui.word_training.models

import java.io.File

/**
 * Only soundFile is var, so it can be set after construction.
 */
data class NextAudioTraining(
    val wordId: Long = 0L,
    val soundUrl: String? = null,
    var soundFile: File? = null,
    val correctAnswer: String? = null,
)
