/*
 * Shows learned and target as two plain numbers. It neither compares them nor limits learned to
 * target, so 12 against a target of 10 shows as 12 and 10.
 */
package com.quavolio.next.ui.study.presentation.study_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewWidgetWordsLearnedBinding

/**
 * Learned words against the target in the study widget.
 */
class WidgetWordsLearnedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached on inflation, so the layout's views become children of this view.
     */
    private val binding = ViewWidgetWordsLearnedBinding.inflate(LayoutInflater.from(context), this, true)

    fun setWords(learned: Int, target: Int) {
        binding.widgetWordsLearned.text = learned.toString()
        binding.widgetWordsTarget.text = target.toString()
    }
}
