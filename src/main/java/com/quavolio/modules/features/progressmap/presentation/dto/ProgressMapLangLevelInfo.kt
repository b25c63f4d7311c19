/*
 * Groups the current and optional next language level with step counts and a completion percent.
 */
package com.quavolio.modules.features.progressmap.presentation.dto

data class ProgressMapLangLevelInfo(
    val currentLevel: Int,
    val nextLevel: Int?,
    val remainingStepsCount: Int,
    val totalStepsCount: Int,
    val completedPercent: Int,
)
