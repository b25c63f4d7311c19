package com.quavolio.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavolio.commonui.databinding.ViewSoundImageViewBinding

/**
 * Sound button of a word card. Clicks go to the inner image button, and the playing state is
 * shown by activating it and dimming it while the sound plays.
 */
open class SoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSoundImageViewBinding =
        ViewSoundImageViewBinding.inflate(LayoutInflater.from(context), this, true)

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
