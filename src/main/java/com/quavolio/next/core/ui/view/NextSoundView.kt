package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavolio.android.databinding.ViewNextSoundImageViewBinding

/**
 * Sound button of the next word cards. Clicks go to the inner image button; while the sound
 * plays the button is activated and dimmed.
 */
class NextSoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNextSoundImageViewBinding =
        ViewNextSoundImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setOnClickListener(l: OnClickListener?) {
        binding.soundButton.setOnClickListener(l)
    }

    fun setSoundPlaying(isPlaying: Boolean) {
        binding.soundButton.isActivated = isPlaying
        binding.soundButton.alpha = if (isPlaying) PLAYING_ALPHA else 1f
    }

    private companion object {
        const val PLAYING_ALPHA = 0.5f
    }
}
