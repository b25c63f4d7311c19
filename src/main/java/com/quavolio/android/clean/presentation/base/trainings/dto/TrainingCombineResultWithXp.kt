package com.quavolio.android.clean.presentation.base.trainings.dto

import com.quavolio.android.clean.models.TrainingSummaryProgress

/** A sent training result with the XP progress, and the name and state of its material set. */
data class TrainingCombineResultWithXp(
    val trainingSummaryProgress: TrainingSummaryProgress,
    val materialName: String,
    val isMaterialFullTrained: Boolean
)
