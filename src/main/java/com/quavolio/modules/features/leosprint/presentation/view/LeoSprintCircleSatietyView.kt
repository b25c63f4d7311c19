package com.quavolio.modules.features.leosprint.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of Leo filled from the bottom up by the satiety percentage.
 */
class LeoSprintCircleSatietyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var percentage = 0

    /**
     * Values are clamped to 0..100.
     */
    fun setPercentage(percentage: Int) {
        this.percentage = percentage.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val top = height - height * percentage / 100f
        canvas.save()
        canvas.clipRect(0f, top, width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restore()
    }
}
