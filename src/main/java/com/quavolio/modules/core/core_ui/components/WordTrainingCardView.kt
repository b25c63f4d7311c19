/*
 * Card that shows one training word: its value, transcription, image and status icon, plus a
 * pronunciation button. setWordData stores the word, fills these views and resets the card to its
 * default look. setState then swaps the frame background and shows or hides the image and
 * transcription. On a correct answer it moves the status icon one step past the stored word's
 * status. Play clicks pass the stored word to a listener the caller supplies.
 */
package com.quavolio.modules.core.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewWordTranslateMechanicWordCardBinding
import com.quavolio.modules.features.word_translate.presentation.view.dto.Word
import com.quavolio.modules.features.wordset.presentation.view.WordStatus
import com.quavolio.modules.features.wordset.presentation.view.WordStatus.ALMOST_TRAINED
import com.quavolio.modules.features.wordset.presentation.view.WordStatus.FINISHED_TRAINING
import com.quavolio.modules.features.wordset.presentation.view.WordStatus.HALF_TRAINED
import com.quavolio.modules.features.wordset.presentation.view.WordStatus.NOT_TRAINED
import com.quavolio.modules.features.wordset.presentation.view.WordStatus.STARTED_TO_TRAIN
import com.quavolio.modules.utils.ImageLoader

class WordTrainingCardView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * Assigned during init, so it is ready before any public method can run.
     */
    private lateinit var binding: ViewWordTranslateMechanicWordCardBinding
    /**
     * Null until setOnPlayPronunciationClicked is called, so earlier clicks do nothing.
     */
    private var onPlayPronunciationClicked: ((word: Word?) -> Unit)? = null
    /**
     * Last word given to setWordData, read by play clicks and applyTrainingStatus; it is null
     * before the first call.
     */
    private var word: Word? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing true attaches the inflated layout straight into this FrameLayout.
        binding = ViewWordTranslateMechanicWordCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.imgPlayPronunciation.setOnClickListener {
            onPlayClicked()
        }
    }

    private fun onPlayClicked() {
        onPlayPronunciationClicked?.invoke(word)
    }

    private fun setStatusIcon(status: WordStatus?) {
        // A null status leaves the current icon in place instead of clearing it.
        status?.let {
            binding.imgWordState.setImageResource(it.drawableIcon)
        }
    }

    /**
     * Null or empty input clears the text. Otherwise the input is wrapped in square brackets, so
     * "abc" becomes "[abc]". Both paths return the same TextView.
     */
    private fun setTranscription(transcription: String?): TextView? =
        transcription.takeIf { it.isNullOrEmpty().not() }?.let {
            binding.txtWordTranscription.apply {
                text = String.format("[%s]", it)
            }
        } ?: binding.txtWordTranscription.apply { text = null }

    private fun setWordValue(wordValue: String?) = binding.txtWordValue.apply {
        text = wordValue
    }

    /**
     * The image and transcription always share one visibility, while the frame background comes
     * from State.
     */
    private fun updateCardVisuals(detailsVisibility: Int, background: Int) {
        with(binding) {
            imgWordCover.visibility = detailsVisibility
            txtWordTranscription.visibility = detailsVisibility
            cardBackground.setBackgroundResource(background)
        }
    }

    // Shows the status the word reaches after a correct answer
    private fun applyTrainingStatus() {
        // Moves one step forward, so HALF_TRAINED shows ALMOST_TRAINED and finished stays
        // finished. Any other value, including a missing word, shows NOT_TRAINED.
        setStatusIcon(when (word?.trainingStatus) {
            NOT_TRAINED -> STARTED_TO_TRAIN
            STARTED_TO_TRAIN -> HALF_TRAINED
            HALF_TRAINED -> ALMOST_TRAINED
            ALMOST_TRAINED, FINISHED_TRAINING -> FINISHED_TRAINING
            else -> NOT_TRAINED
        })
    }

    private fun setWordImage(imageUrl: String?) {
        ImageLoader.load(imageUrl, binding.imgWordCover, R.drawable.ic_no_photo)
    }

    fun setPlayButtonVisible(visible: Boolean) {
        binding.imgPlayPronunciation.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setOnPlayPronunciationClicked(onPlayPronunciationClicked: (word: Word?) -> Unit) {
        this.onPlayPronunciationClicked = onPlayPronunciationClicked
    }

    fun setSoundEnabled(isSoundEnabled: Boolean) =
        binding.imgPlayPronunciation.setSoundEnabled(isSoundEnabled)

    fun setState(state: State) {
        when (state) {
            // Only DEFAULT hides the details. ANSWER_WRONG reveals them but leaves the status icon
            // unchanged.
            State.DEFAULT -> updateCardVisuals(View.GONE, state.background)
            State.ANSWER_CORRECT -> {
                updateCardVisuals(View.VISIBLE, state.background)
                applyTrainingStatus()
            }
            State.ANSWER_WRONG -> updateCardVisuals(View.VISIBLE, state.background)
        }
    }

    enum class State(@DrawableRes val background: Int) {
        DEFAULT(R.drawable.bg_training_word_card_frame),
        ANSWER_CORRECT(R.drawable.bg_training_word_card_correct_answer_frame),
        ANSWER_WRONG(R.drawable.bg_training_word_card_wrong_answer_frame),
    }

    /**
     * Call this before setState(ANSWER_CORRECT), because the status step reads the stored word.
     */
    fun setWordData(word: Word) {
        this.word = word

        setWordValue(word.value)
        setStatusIcon(word.trainingStatus)
        setWordImage(word.imageUrl)
        setTranscription(word.transcription)
        // Each new word starts in DEFAULT, so its details stay hidden until an answer state is
        // applied.
        setState(State.DEFAULT)
    }
}
