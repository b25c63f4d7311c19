package com.quavolio.modules.core.core_ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quavolio.android.databinding.ViewCircleCountDownTimerBinding

/**
 * Round countdown: the ring shows the elapsed share of the time, the text the seconds left.
 */
class CircleCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCircleCountDownTimerBinding =
        ViewCircleCountDownTimerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [progress] and [totalTimeInMillis] are in milliseconds; the ring's maximum becomes the
     * total time.
     */
    fun setProgressParam(progress: Long, totalTimeInMillis: Long) {
        binding.soundProgress.progressMax = totalTimeInMillis.toFloat()
        binding.soundProgress.progress = progress.coerceIn(0L, totalTimeInMillis).toFloat()
    }

    fun updateCountDownTimer(timeInSec: Long) {
        binding.txtTimerCountDown.text = timeInSec.coerceAtLeast(0L).toString()
    }
}
