package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.model

import java.io.File

/** A word card the user marks as "learn" or "know"; [soundFile] once its sound is on the device. */
data class WordSelectionModel(
    val id: Long,
    val word: String,
    val translate: String,
    val soundUrl: String?,
    val soundFile: File?,
)
