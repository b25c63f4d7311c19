/*
 * Custom MaterialCardView that inflates the card layout into itself and exposes setters for the
 * word, transcription, hint and sound views plus answer feedback. Feedback is drawn on the card
 * itself: stroke color and width, and for a wrong answer a sideways shake run through the card's
 * view animator.
 */
package com.quavolio.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.quavolio.commonui.R
import com.quavolio.commonui.databinding.ViewTrainingWordCardBinding

/**
 * Question card of the word trainings: word, transcription, sound and hint buttons. The answer
 * result is shown by the card stroke (green or red, the wrong one also shakes).
 */
class TrainingWordCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ViewTrainingWordCardBinding =
        ViewTrainingWordCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setWordText(text: String?) {
        binding.wordText.text = text
    }

    fun setTranscriptionText(text: String?) {
        binding.transcriptionText.text = text
    }

    fun setHintClickListener(listener: () -> Unit) {
        binding.hintImage.setOnClickListener { listener() }
    }

    /**
     * A disabled hint is dimmed and ignores clicks.
     */
    fun hintIsEnabled(isEnabled: Boolean) {
        binding.hintImage.isEnabled = isEnabled
        binding.hintImage.alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    fun setSoundClickListener(listener: (View) -> Unit) {
        // The listener is skipped while the sound view is disabled, so soundIsClickable(false)
        // blocks taps even if a click still reaches it.
        binding.soundView.setOnClickListener { if (binding.soundView.isEnabled) listener(it) }
    }

    fun setSoundImageVisibility(visibility: Int) {
        binding.soundView.visibility = visibility
    }

    fun soundIsClickable(isClickable: Boolean) {
        // Both flags are set; isEnabled is the one the click listener above checks.
        binding.soundView.isEnabled = isClickable
        binding.soundView.isClickable = isClickable
    }

    fun soundPlaying(isPlaying: Boolean) {
        binding.soundView.setSoundPlaying(isPlaying)
    }

    fun setAnswerIsCorrect() {
        setResultStroke(R.color.next_green)
    }

    fun setAnswerIsWrong() {
        setResultStroke(R.color.next_error)
        // The shake moves +16 px, then -16 px, then back to 0, each leg lasting 60 ms, so 180 ms
        // in all; each leg starts from the end action of the one before.
        animate().translationX(SHAKE_OFFSET).setDuration(SHAKE_DURATION).withEndAction {
            animate().translationX(-SHAKE_OFFSET).setDuration(SHAKE_DURATION).withEndAction {
                animate().translationX(0f).setDuration(SHAKE_DURATION)
            }
        }
    }

    fun stopAnimation() {
        // Cancelling skips pending end actions, so translationX is zeroed by hand; the stroke set
        // for the answer is kept.
        animate().cancel()
        translationX = 0f
        soundPlaying(false)
    }

    private fun setResultStroke(colorRes: Int) {
        strokeColor = ContextCompat.getColor(context, colorRes)
        // The width comes from a dimension resource in pixels, so the bold stroke scales with
        // density.
        strokeWidth = resources.getDimensionPixelSize(R.dimen.neo_stroke_width_bold)
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
        const val SHAKE_OFFSET = 16f
        const val SHAKE_DURATION = 60L
    }
}
