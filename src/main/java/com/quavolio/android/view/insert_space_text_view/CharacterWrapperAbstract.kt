package com.quavolio.android.view.insert_space_text_view

import android.graphics.Canvas
import com.quavolio.modules.utils.TrainingPaintWrapper
import kotlin.math.abs

/**
 * One letter of the insert-spaces line, or the space cell (no paint, nothing drawn). [position] is
 * where the cell stands for the swap logic, [visiblePosition] where it is drawn; the drawn place
 * moves toward the real one a step each frame, so swaps and the error gap animate.
 * In LTR a position is the cell's left edge, in RTL its right edge.
 */
abstract class CharacterWrapperAbstract(
        val text: String,
        val width: Float,
        private val paintWrapper: TrainingPaintWrapper?
) {

    var position = 0f
    var visiblePosition = 0f
    /** Set once the cell belongs to a placed word. */
    var complete = false

    val isSpace: Boolean
        get() = paintWrapper == null

    /** Centre of the cell whose leading edge stands at [edge]. */
    abstract fun getCenterPosition(edge: Float): Float

    /** Left edge of the cell when the text is shifted by [shift]. */
    abstract fun left(shift: Float): Float

    /** Centre of the cell when the text is shifted by [shift]. */
    fun center(shift: Float): Float = getCenterPosition(position + shift)

    /** Whether [point] falls on the cell when the text is shifted by [offset]. */
    fun intersect(point: Float, offset: Float): Boolean {
        val left = left(offset)
        return point >= left && point < left + width
    }

    fun draw(canvas: Canvas, offsetX: Float, textHeight: Float, verticalPadding: Int) {
        val delta = position - visiblePosition
        visiblePosition = if (abs(delta) < SNAP_DISTANCE) position else visiblePosition + delta * SWAP_STEP
        val wrapper = paintWrapper ?: return
        val paint = wrapper.textPaint
        paint.color = if (complete) wrapper.completeColor else wrapper.stepColor
        val left = visiblePosition - position + left(offsetX)
        canvas.drawText(text, left, verticalPadding + textHeight - paint.descent(), paint)
    }

    private companion object {
        const val SWAP_STEP = 0.3f
        const val SNAP_DISTANCE = 0.5f
    }
}
