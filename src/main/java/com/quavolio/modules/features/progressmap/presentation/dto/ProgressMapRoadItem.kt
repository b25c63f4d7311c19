/*
 * Models the progress-map road as steps placed in a left or right column, joined by transitions
 * that cross between columns.
 */
package com.quavolio.modules.features.progressmap.presentation.dto

sealed class ProgressMapRoadItem {

    class Step(
        val id: Int,
        val columnPosition: ColumnPosition,
        val isActive: Boolean,
        val needHighlight: Boolean,
        val progressPercent : Double,
        val text: String,
        val imgUrl: String,
    ) : ProgressMapRoadItem() {

        /**
         * Completion is exact equality with 100.0, so a value such as 99.99 counts as not
         * completed, and inactive steps never qualify.
         */
        val isActiveAndNotCompleted: Boolean get() = isActive && progressPercent != 100.0

        fun isCompleted() = progressPercent == 100.0

    }

    class Transition(val type: TransitionType) : ProgressMapRoadItem()

    enum class ColumnPosition {
        LEFT, RIGHT
    }

    enum class TransitionType {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

}
