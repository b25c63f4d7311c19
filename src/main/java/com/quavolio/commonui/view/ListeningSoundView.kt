/*
 * Custom ConstraintLayout that inflates the sound-image layout into itself and hands clicks, the
 * answer tint and the pulse to its sound button.
 */
package com.quavolio.commonui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.quavolio.commonui.R
import com.quavolio.commonui.databinding.ViewListeningSoundImageBinding

/**
 * Big sound button of the listening training. After an answer it is tinted green or red and
 * pulses once; stopAnimation ends the pulse.
 */
class ListeningSoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewListeningSoundImageBinding =
        ViewListeningSoundImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Clicks go to the inner button, not to this layout, so a listener set here fires only on taps
     * on the button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.soundButton.setOnClickListener(l)
    }

    fun setAnswerIsCorrect() = showAnswer(R.color.next_green)

    fun setAnswerIsWrong() = showAnswer(R.color.next_error)

    fun stopAnimation() {
        // A cancelled animation skips its end action, so the scale is reset to 1 by hand; the tint
        // is left as it is.
        binding.soundButton.animate().cancel()
        binding.soundButton.scaleX = 1f
        binding.soundButton.scaleY = 1f
    }

    /**
     * The pulse scales up to 1.15 over 200 ms, then the end action scales back to 1 over another
     * 200 ms, 400 ms in all. The tint stays until it is set again.
     */
    private fun showAnswer(colorRes: Int) {
        ImageViewCompat.setImageTintList(
            binding.soundButton,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
        binding.soundButton.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE)
            .setDuration(PULSE_DURATION)
            .withEndAction {
                binding.soundButton.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_DURATION)
            }
    }

    private companion object {
        const val PULSE_SCALE = 1.15f
        const val PULSE_DURATION = 200L
    }
}
