/*
 * Describes one word card: the word, its translation, a context sentence with its translation, an
 * image and a sound.
 */
package com.quavolio.next.ui.word_training.models

import java.io.File

/**
 * Every field except wordId is nullable, and soundFile is the only one that can be reassigned.
 */
data class NextWordCardTraining(
    val wordId: Long = 0L,
    val word: String? = null,
    val translation: String? = null,
    val transcription: String? = null,
    val context: String? = null,
    val contextTranslation: String? = null,
    val imgURL: String? = null,
    val soundUrl: String? = null,
    var soundFile: File? = null,
    val description: String? = null,
)
