package com.quavolio.commonui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Horizontal progress bar of the training and sign-up flows.
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    fun setProgressDrawable(@DrawableRes drawable: Int) {
        progressDrawable = ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Animates from the current value to [progress]; a new call replaces a running animation.
     */
    fun setSmoothProgress(progress: Int) {
        animator?.cancel()
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress).apply {
            duration = SMOOTH_DURATION
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    private companion object {
        const val SMOOTH_DURATION = 300L
    }
}
