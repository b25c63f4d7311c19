/*
 * onCreateView builds the view and starts a CountDownTimer that ticks once per second. Both ways
 * out, the toolbar's navigation button and the timer's end, go through answer. answer cancels the
 * timer, sets the fragment result and dismisses the dialog. onDestroyView also cancels the timer,
 * so no tick writes to a destroyed view.
 */
package com.quavolio.next.ui.repetition_training.presentation.countdown

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.quavolio.android.databinding.FragmentRepetitionTrainingCountDownBinding

/**
 * Counts the seconds down before a repetition training starts. Reports under "COUNT_DOWN_DIALOG"
 * true when the count reaches its end, false when the user closes it first.
 */
class RepetitionTrainingCountDownDialog : DialogFragment() {

    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press and outside taps cannot close it, so the timer's end and the toolbar button
        // are the only ways out.
        isCancelable = false
        val binding = FragmentRepetitionTrainingCountDownBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { answer(false) }
        // The number is shown before the first tick, so the dialog never opens with an empty
        // title.
        binding.titleText.text = SECONDS.toString()
        timer = object : CountDownTimer(SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the time left up to whole seconds. At 1995 ms left, (1995 + 999) / 1000
                // gives 2, so the text reads 3, 2, 1 and not 2, 1, 0.
                binding.titleText.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() = answer(true)
        }.start()
        return binding.root
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun answer(isStart: Boolean) {
        // The timer is cancelled first, so a user close cannot be followed by onFinish reporting a
        // second, true result.
        timer?.cancel()
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to isStart))
        // This allowing-state-loss form is used because the timer can finish after the state is
        // saved, and a plain dismiss would throw there.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val RESULT_KEY = "COUNT_DOWN_DIALOG"
        private const val SECONDS = 3

        fun newInstance() = RepetitionTrainingCountDownDialog()
    }
}
