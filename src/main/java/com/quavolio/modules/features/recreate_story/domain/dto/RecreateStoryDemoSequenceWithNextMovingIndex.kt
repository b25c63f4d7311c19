package com.quavolio.modules.features.recreate_story.domain.dto

/**
 * The demo text parts (ids 0..4) in their current order, and the position of the part that moves
 * next (null once the order is restored).
 */
data class RecreateStoryDemoSequenceWithNextMovingIndex(
    val partsSequence: List<Int>,
    val nextMovingIndex: Int?
)
