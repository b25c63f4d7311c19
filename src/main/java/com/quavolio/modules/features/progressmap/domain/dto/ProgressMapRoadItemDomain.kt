package com.quavolio.modules.features.progressmap.domain.dto

/** An item of the progress map's road: a step, or the turn of the road between two steps. */
sealed class ProgressMapRoadItemDomain {

    data class Step(
        val id: Int,
        val columnPosition: ColumnPosition,
        val isActive: Boolean,
        val progressPercent: Double,
        val text: String,
        val imgUrl: String,
    ) : ProgressMapRoadItemDomain() {

        /** Only exactly 100 percent counts as done. */
        val isCompleted: Boolean get() = progressPercent == 100.0

        fun withColumnPosition(columnPosition: ColumnPosition): Step = copy(columnPosition = columnPosition)
    }

    data class Transition(val type: TransitionType) : ProgressMapRoadItemDomain()

    enum class ColumnPosition {
        LEFT, RIGHT
    }

    enum class TransitionType {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }
}
