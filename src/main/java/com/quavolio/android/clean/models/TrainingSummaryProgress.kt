package com.quavolio.android.clean.models

/** The XP progress after a training, one entry per level it passed through. */
data class TrainingSummaryProgress(val levelsProgress: List<TrainingLevelProgress>)
