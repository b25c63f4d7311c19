package com.quavolio.next.ui.study.presentation.study_dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewStudyDashboardButtonBinding

/**
 * Training button of the study dashboard. Its label and icon come from android:text and
 * android:src. A training the user may not open (paywall) or has too few words for is drawn
 * faded, but stays clickable so the tap can explain why.
 */
class StudyDashboardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewStudyDashboardButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var isAvailable: Boolean = true
        set(value) {
            field = value
            render()
        }

    var isEnoughWord: Boolean = true
        set(value) {
            field = value
            render()
        }

    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        binding.textButton.text = values.getText(1)
        values.getDrawable(0)?.let(binding.imageButton::setImageDrawable)
        values.recycle()
    }

    private fun render() {
        val isOpen = isAvailable && isEnoughWord
        binding.container.alpha = if (isOpen) 1f else FADED_ALPHA
        binding.container.isActivated = isOpen
    }

    private companion object {
        const val FADED_ALPHA = 0.5f
    }
}
