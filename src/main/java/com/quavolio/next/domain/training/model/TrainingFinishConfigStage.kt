/*
 * One stage's ordered list of finish content items, which may be empty.
 */
package com.quavolio.next.domain.training.model

data class TrainingFinishConfigStage(
    val content: List<TrainingFinishConfigContent>,
)
