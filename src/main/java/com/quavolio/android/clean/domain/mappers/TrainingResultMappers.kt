/*
 * Maps a server TrainingResult onto TrainingLevelProgress, copying the XP level, added XP, points
 * and the level's minimum and maximum points one to one under new names.
 */
package com.quavolio.android.clean.domain.mappers

import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.TrainingLevelProgress

fun TrainingResult.mapToTrainingLevelProgress() =
        TrainingLevelProgress(
                levelNumber = xpLevel,
                gainedXp = xpAdded,
                progressPoints = xpPoints,
                levelMinPoints = xpLevelMinPoints,
                levelMaxPoints = xpLevelMaxPoints
        )
