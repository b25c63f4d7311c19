package com.quavolio.modules.features.leosprint.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of Leo filled from the bottom up by the satiety percentage: its picture is a clip drawable,
 * whose level shows that share of it.
 */
class LeoSprintCircleSatietyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Values are clamped to 0..100.
     */
    fun setPercentage(percentage: Int) {
        setImageLevel(percentage.coerceIn(0, 100) * 100)
    }
}
