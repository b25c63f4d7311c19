/*
 * Groups finish content into three stages: low, middle and high.
 */
package com.quavolio.next.domain.training.model

data class TrainingFinishConfig(
    val low: TrainingFinishConfigStage,
    val high: TrainingFinishConfigStage,
    val middle: TrainingFinishConfigStage,
)
