package com.quavolio.modules.core.core_ui.components.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text in [textColor] on a rounded box of [backgroundColor], [paddingHorizontal] px wider
 * than the text on each side and [paddingVertical] px taller than the line in all.
 */
class RoundedBackgroundSpanV2(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val paddingHorizontal: Int,
    private val paddingVertical: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * paddingHorizontal).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = paint.measureText(text, start, end) + 2 * paddingHorizontal
        val textHeight = paint.descent() - paint.ascent()
        val boxTop = y + paint.ascent() - paddingVertical / 2
        val rect = RectF(x, boxTop, x + width, boxTop + textHeight + paddingVertical)
        val radius = rect.height() / 2
        val oldColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + paddingHorizontal, y.toFloat(), paint)
        paint.color = oldColor
    }
}
