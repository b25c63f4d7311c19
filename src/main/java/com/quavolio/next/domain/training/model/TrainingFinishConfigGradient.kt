/*
 * A two-color gradient given as color strings, either of which may be null.
 */
package com.quavolio.next.domain.training.model

data class TrainingFinishConfigGradient(
    val toColor: String?,
    val fromColor: String?,
)
