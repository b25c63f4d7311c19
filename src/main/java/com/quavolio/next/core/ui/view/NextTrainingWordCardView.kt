/*
 * Card whose setters write straight into views of its inflated layout: the word text, the hint
 * image state and the sound state. soundView is exposed so callers can attach click listeners to
 * it.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.quavolio.android.databinding.ViewNextTrainingWordCardBinding

/**
 * Question card of the next word trainings: word, transcription, sound and hint buttons.
 */
class NextTrainingWordCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ViewNextTrainingWordCardBinding =
        ViewNextTrainingWordCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callers set clicks on this view; NextSoundView forwards them to its inner button.
     */
    val soundView: NextSoundView
        get() = binding.soundView

    fun setWordText(text: String?) {
        binding.wordText.text = text
    }

    fun setHintClickListener(listener: () -> Unit) {
        // The lambda is wrapped so that the clicked view is not passed on.
        binding.hintImage.setOnClickListener { listener() }
    }

    /**
     * A disabled hint is dimmed and ignores clicks.
     */
    fun hintIsEnabled(isEnabled: Boolean) {
        // isEnabled is what stops clicks from arriving; the 0.4 alpha only shows that state.
        binding.hintImage.isEnabled = isEnabled
        binding.hintImage.alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    fun setSoundPlaying(isPlaying: Boolean) {
        binding.soundView.setSoundPlaying(isPlaying)
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
