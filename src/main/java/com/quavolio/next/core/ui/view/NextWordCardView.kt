/*
 * Card whose setters write straight into views of the inflated two-sided layout. It keeps no state
 * of its own: the side on show is read back from the front view's visibility. Image loading and
 * sound clicks are handed to the caller.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.quavolio.android.databinding.ViewTwoSidesWordCardBinding
import com.quavolio.next.core.model.dictionary.WordStatus

/**
 * Two-sided word card: the front shows the word, its transcription and status mark, the back its translation and context; the flip
 * button turns it over.
 */
class NextWordCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ViewTwoSidesWordCardBinding =
        ViewTwoSidesWordCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Back takes the old front visibility and front takes its opposite, so after one tap
        // exactly one side shows, even if both sides started visible or both hidden.
        binding.flipButton.setOnClickListener {
            val isFront = binding.front.isVisible
            binding.front.isVisible = !isFront
            binding.back.isVisible = isFront
        }
    }

    fun setWordText(text: String?) {
        binding.wordText.text = text
    }

    fun setTranslationText(text: String?) {
        binding.translationText.text = text
    }

    fun setTranscriptionText(text: String?) {
        binding.transcriptionText.text = text
    }

    fun setStatus(status: WordStatus?) {
        // WordStatusView hides the mark when the status is null.
        binding.wordStatusImage.setStatus(status)
    }

    fun setContextText(text: String?) {
        binding.context.text = text
    }

    fun setContextTranslationText(text: String?) {
        binding.contextTranslate.text = text
    }

    /**
     * The caller receives the image view and does the loading itself, so this card contains no
     * image-loading code.
     */
    fun loadWordImage(loader: (ImageView) -> Unit) {
        loader(binding.wordImageView)
    }

    /**
     * The click goes through NextSoundView, which forwards it to its inner button.
     */
    fun onSoundViewClickListener(listener: () -> Unit) {
        binding.soundView.setOnClickListener { listener() }
    }

    fun setSoundPlaying(isPlaying: Boolean) {
        binding.soundView.setSoundPlaying(isPlaying)
    }
}
