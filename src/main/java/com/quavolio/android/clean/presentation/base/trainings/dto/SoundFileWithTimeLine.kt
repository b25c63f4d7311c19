package com.quavolio.android.clean.presentation.base.trainings.dto

import java.io.File

/** The sound of a listening training and the position (ms) it is played from. */
data class SoundFileWithTimeLine(
    val file: File,
    var currentTimeLine: Long
)
