/*
 * Erases a text from its start at a fixed pace. setTextAndStartErase draws the starting state,
 * then a linear ValueAnimator counts erased characters up to the text length. On each frame the
 * text is redrawn, the eraser image is shown or hidden, and the percent erased goes to the
 * listener. Only one animator lives at a time, and stopAnimations ends it.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quavolio.android.databinding.ViewTextEraserAnimatedBinding

/**
 * Reading-speed exercise: the text is erased from its beginning at a steady pace while the eraser
 * is shown. The progress (percent of the text erased, 0..100) is reported on every step.
 */
class TextEraserAnimatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the percent erased, from 0.0 to 100.0, on each animation frame.
     */
    interface OnEraseProgressChangeListener {
        fun onEraseProgressChanged(eraseProgress: Double)
    }

    private val binding: ViewTextEraserAnimatedBinding =
        ViewTextEraserAnimatedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null means no progress is reported. Setting a new listener replaces the old one, and a
     * running animator picks it up on its next frame.
     */
    private var listener: OnEraseProgressChangeListener? = null
    private var animator: ValueAnimator? = null

    fun setEraseProgressChangeListener(listener: OnEraseProgressChangeListener?) {
        this.listener = listener
    }

    /**
     * Starts erasing [textToErase] from [startErasePercent] percent; a running erase is replaced.
     */
    fun setTextAndStartErase(
        textToErase: String,
        startErasePercent: Double = 0.0,
        showBlankSpaces: Boolean = false
    ) {
        stopAnimations()
        val length = textToErase.length
        // The percent is clamped to 0..100 and then truncated. With length 200, 25.0 gives start
        // 50, and 150.0 gives 200, which hides the eraser and returns with no animator.
        val start = (length * startErasePercent.coerceIn(0.0, 100.0) / 100).toInt()
        binding.textPartiallyErased.setTextWithErasedPart(textToErase, start, showBlankSpaces)
        binding.imageEraser.isVisible = start < length
        // Also covers empty text, so the percent computed below never divides by zero.
        if (start >= length) return

        animator = ValueAnimator.ofInt(start, length).apply {
            // Each remaining character takes 60 ms: 150 characters left take 9000 ms.
            duration = (length - start) * MILLIS_PER_CHARACTER
            interpolator = LinearInterpolator()
            addUpdateListener {
                val erased = it.animatedValue as Int
                binding.textPartiallyErased.setTextWithErasedPart(textToErase, erased, showBlankSpaces)
                binding.imageEraser.isVisible = erased < length
                // No call is made for the starting state, and the last frame reports 100.0.
                listener?.onEraseProgressChanged(erased * 100.0 / length)
            }
            start()
        }
    }

    fun stopAnimations() {
        // Listeners are removed first so no later frame redraws the text or reaches the listener.
        // With no animator, nothing happens.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    private companion object {
        /**
         * At 60 ms per character, about 16.7 characters are erased per second.
         */
        const val MILLIS_PER_CHARACTER = 60L
    }
}
