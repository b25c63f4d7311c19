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

    init {
        ViewWidgetProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
