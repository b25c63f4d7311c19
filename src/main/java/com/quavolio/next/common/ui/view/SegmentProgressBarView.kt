/*
 * Draws a horizontal row of equal-width segments separated by fixed gaps. Each segment is filled
 * with the completed colour when its flag is true and with the default colour otherwise. Colours,
 * corner radius, gap width and the inner-radius flag come from XML attributes at construction. The
 * flags come from setSegments or setSegmentsAsProgress and start as one completed segment followed
 * by two empty ones. onDraw recomputes every position from the current width.
 */
package com.quavolio.next.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.quavolio.android.R

/**
 * Вью сегментного индикатора
 */
class SegmentProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var segments: List<Boolean> = listOf(true, false, false)

    @ColorRes
    private var defaultColorRes: Int = 0

    @ColorRes
    private var completedColorRes: Int = 0

    /**
     * Resolved from the stored id on each read, so at every draw. An absent attribute leaves id
     * zero, which cannot be resolved, so both colour attributes must be set before the view draws.
     */
    private val defaultColor: Int
        @ColorInt get() = ResourcesCompat.getColor(resources, defaultColorRes, context.theme)
    private val completedColor: Int
        @ColorInt get() = ResourcesCompat.getColor(resources, completedColorRes, context.theme)

    private var cornerRadius: Float = 0f
    private var divider: Float = 0f

    /**
     * When false, only the outer ends of the whole bar are rounded, and the joins between segments
     * are square.
     */
    private var applyInnerRadius = true

    init {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SegmentProgressBarView, 0, 0)
        try {
            defaultColorRes =
                styledAttributes.getResourceId(3, 0)
            completedColorRes =
                styledAttributes.getResourceId(1, 0)
            cornerRadius = styledAttributes.getDimension(2, 0F)
            divider = styledAttributes.getDimension(4, 0F)
            applyInnerRadius =
                styledAttributes.getBoolean(0, true)
        } finally {
            styledAttributes.recycle()
        }
    }

    /**
     * Both setters redraw the view with the new segments.
     */
    fun setSegments(list: List<Boolean>) {
        segments = list
        invalidate()
    }

    /**
     * Builds one flag per step, true up to progress, so progress 2 of 4 gives true, true, false,
     * false. Progress above the maximum fills every segment. A maximum of zero or less gives an
     * empty list, which draws nothing because the loop has no indices.
     */
    fun setSegmentsAsProgress(progress: Int, maxProgress: Int) {
        val segments = mutableListOf<Boolean>()
        for (i in 1..maxProgress) {
            segments.add(i <= progress)
        }
        this.segments = segments
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Gaps sit only between segments, so there are n minus one of them. With width 300, three
        // segments and a 6 px gap, the gaps take 12 and each segment is 96 wide.
        val totalDivider = divider * (segments.size - 1)
        val singleSegmentWidth = (width - totalDivider) / segments.size

        for (index in segments.indices) {
            paint.apply {
                isAntiAlias = true
                color = if (segments[index]) completedColor else defaultColor
                strokeWidth = 2f
            }

            // Each segment starts after all earlier segments and gaps. In that example, index 1
            // spans 102 to 198 and index 2 spans 204 to 300.
            val startOffset =
                (index * singleSegmentWidth) + (index * divider)
            val endOffset = startOffset + singleSegmentWidth

            // The first branch is checked before the last, so a lone segment is drawn as a first
            // segment.
            when (index) {
                0 -> {
                    if (applyInnerRadius) {
                        canvas?.drawRoundRect(
                            startOffset,
                            0f,
                            endOffset,
                            height.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            paint
                        )
                    } else {
                        // A square rectangle over the right half, reaching cornerRadius past the
                        // midpoint, plus a rounded rectangle over the left half. The overlap
                        // covers the rounded right corners, so only the left end stays rounded.
                        // With start 0, end 96 and radius 8, the square one covers 40 to 96 and
                        // the rounded one covers 0 to 48.
                        canvas?.drawRect(
                            endOffset - (singleSegmentWidth / 2) - cornerRadius,
                            0f,
                            endOffset,
                            height.toFloat(),
                            paint
                        )
                        canvas?.drawRoundRect(
                            startOffset,
                            0f,
                            endOffset - (singleSegmentWidth / 2),
                            height.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            paint
                        )
                    }

                }
                segments.size - 1 -> {
                    if (applyInnerRadius) {
                        canvas?.drawRoundRect(
                            startOffset,
                            0f,
                            endOffset,
                            height.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            paint
                        )
                    } else {
                        // Mirrors the first segment: the square part covers the left half plus
                        // cornerRadius, so only the right end of the bar keeps rounded corners.
                        canvas?.drawRect(
                            startOffset,
                            0f,
                            endOffset - (singleSegmentWidth / 2) + cornerRadius,
                            height.toFloat(),
                            paint
                        )
                        canvas?.drawRoundRect(
                            endOffset - (singleSegmentWidth / 2),
                            0f,
                            endOffset,
                            height.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            paint
                        )
                    }
                }
                else -> {
                    if (applyInnerRadius) {
                        canvas?.drawRoundRect(
                            startOffset,
                            0f,
                            endOffset,
                            height.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            paint
                        )
                    } else {
                        canvas?.drawRect(
                            startOffset,
                            0f,
                            endOffset,
                            height.toFloat(),
                            paint
                        )
                    }

                }
            }
        }
    }
}
