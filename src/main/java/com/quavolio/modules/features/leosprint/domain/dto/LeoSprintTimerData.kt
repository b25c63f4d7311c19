package com.quavolio.modules.features.leosprint.domain.dto

/** One tick of the sprint countdown, in the units CircleCountDownTimerView takes. */
data class LeoSprintTimerData(
    val progressUpdate: Long,
    val totalTimeInMillis: Long,
    val timeInSec: Long
)
