/*
 * One finish content item with an image URL, a gradient and labels, each of which may be null.
 */
package com.quavolio.next.domain.training.model

data class TrainingFinishConfigContent(
    val imageUrl: String?,
    val gradient: TrainingFinishConfigGradient?,
    val mainLabel: String?,
    val subLabel: String?,
)
