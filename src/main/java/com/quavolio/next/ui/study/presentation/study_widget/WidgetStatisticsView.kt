/*
 * Inflates its layout attached to itself and shows an Int as its decimal text.
 */
package com.quavolio.next.ui.study.presentation.study_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quavolio.android.databinding.ViewWidgetStatisticsBinding

/**
 * Number with its title in the study widget.
 */
class WidgetStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewWidgetStatisticsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNumber(number: Int) {
        // Negative values keep their minus sign, and no grouping or locale formatting is applied.
        binding.numberStatistic.text = number.toString()
    }
}
