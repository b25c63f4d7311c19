/*
 * Holds a training's availability, visibility and word counts.
 */
package com.quavolio.next.domain.training.model

data class TrainingConfig(
    val id: String,
    val isAvailable: Boolean,
    val wordCount: Int = 0,
    val minWords: Int = 0,
    val isVisible: Boolean = true,
) {

    /**
     * Passes when counts are equal; with both defaults at zero it returns true.
     */
    fun isEnoughWord(): Boolean = wordCount >= minWords
}
