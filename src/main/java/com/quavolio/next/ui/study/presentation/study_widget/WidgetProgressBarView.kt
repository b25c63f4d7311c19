package com.quavolio.next.ui.study.presentation.study_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewWidgetProgressBarBinding

/**
 * Circular progress of the daily word target with its trophy.
 */
class WidgetProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWidgetProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    /** Fills the circle by learned of target; a target of 0 or less leaves it empty. */
    fun setProgress(learned: Int, target: Int) {
        binding.widgetProgressBar.progressMax = target.coerceAtLeast(1).toFloat()
        binding.widgetProgressBar.progress = if (target <= 0) 0f else learned.coerceAtMost(target).toFloat()
    }
}
