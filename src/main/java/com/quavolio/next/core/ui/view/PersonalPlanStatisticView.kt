/*
 * Inflates a layout with three texts and fills them all through one setter.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewPersonalPlanStatisticBinding

/**
 * One statistic of the created personal plan: two-part header and a sub-header.
 */
class PersonalPlanStatisticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPersonalPlanStatisticBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * All three texts are replaced together, and there is no setter for a single part, so callers
     * must pass the current values of the other two as well.
     */
    fun setStatistic(headerPartOne: String, headerPartTwo: String, subHeader: String) {
        binding.headerPartOne.text = headerPartOne
        binding.headerPartTwo.text = headerPartTwo
        binding.subHeader.text = subHeader
    }
}
