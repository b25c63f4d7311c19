/*
 * Shows one word card in a word training and lets the learner mark it as passed. On first view
 * creation the fragment asks the view model to load the word by id. It then draws each UI state
 * onto the card and hint text, and handles one-shot events by playing a sound file or reporting an
 * error result. Playback goes through the injected MediaManager, whose callback is set in onResume
 * and removed in onPause, so the card's playing indicator only follows the player while the screen
 * is resumed. The training state passed in the arguments picks the hint text and whether the card
 * gets a bold mint border.
 */
package com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentWordCardTrainingBinding
import com.quavolio.commonui.view.WordCardView
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordCardTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.di.DaggerWordCardTrainingComponent
import com.quavolio.modules.utils.SnackbarUtils
import com.quavolio.modules.utils.SoundUtils
import com.quavolio.modules.utils.downloadImage
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import java.io.File
import javax.inject.Inject

class WordCardTrainingFragment : BaseTrainingMechanicsFragment(R.layout.fragment_word_card_training) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaManager: MediaManager

    override val trainingType: WordTraining.Type
        get() = WordTraining.Type.WORD_CARD

    private val viewModel by viewModels<WordCardTrainingViewModel> { factory }
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentWordCardTrainingBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )
    /**
     * Falls back to NONE when there are no arguments or no value under STATE_KEY, and is re-read
     * from the arguments on every access.
     */
    private val state get() = (arguments?.get(STATE_KEY) ?: WordTraining.State.NONE) as WordTraining.State

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle step reads them.
        DaggerWordCardTrainingComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the view is being recreated and the view model already holds the
        // loaded word, so the load is skipped. It is also skipped when wordId is null.
        if (savedInstanceState == null) {
            wordId?.let { viewModel.onViewCreated(it) }
        }
        initView()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        setMediaManagerCallback()
    }

    override fun onPause() {
        super.onPause()
        stopSound()
    }

    private fun initView() {
        binding.wordButton.setOnClickListener {
            // Tapping the word reports PASSED through the base class's setResult.
            setResult(WordTraining.State.PASSED)
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.loader.isVisible = uiState.isLoading
            // The branches are checked in order. With sound disabled, only the volume snackbar is
            // shown and nothing plays. With sound unavailable, the internet error snackbar is
            // shown and a play-or-load is still requested. Otherwise the sound is played or loaded
            // directly.
            binding.wordCard.bind(uiState.word) { v ->
                when {
                    !uiState.isSoundEnabled -> showSoundVolumeDownSnackbar()
                    !uiState.isSoundAvailable -> {
                        SnackbarUtils.showInternetErrorSnackbar(v)
                        viewModel.onPlayOrLoadSound(uiState.word.soundURL)
                    }
                    else -> viewModel.onPlayOrLoadSound(uiState.word.soundURL)
                }
            }
            // The hint follows the argument state, not anything in uiState, so it is the same for
            // every emission.
            binding.hintText.setText(getHintText())
        }
        // EventObserver wraps the events so a play or error action is meant to be handled once,
        // not replayed when the view is recreated.
        viewModel.event.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is WordCardTrainingViewModel.Action.PlaySound -> {
                    playAudioFile(action.soundFile)
                }
                is WordCardTrainingViewModel.Action.ErrorAction -> {
                    setErrorResult()
                }
            }
        })
    }

    private fun WordCardView.bind(model: WordCardTraining, soundClickListener: View.OnClickListener?) = with(model) {
        wordText = word
        // A transcription of "wɜːd" becomes "[wɜːd]". Null and blank values both end up as an
        // empty string.
        transcriptionText = (
            transcription?.let {
                if (it.isNotBlank()) {
                    String.format("[%s]", it)
                } else ""
            }.orEmpty()
        )
        translationText = translation
        contextText = context
        contextTranslationText = contextTranslation
        setSoundClickListener(soundClickListener)
        loadWordImage(
            loader = { imageView ->
                imageView.downloadImage(imgURL, {
                    // The image view is hidden when downloadImage calls its second argument, so
                    // the card does not keep an empty image slot.
                    imageView.isGone = true
                })
            })
        // The qualified receivers are needed inside with(model). State refers to the fragment's
        // arguments, while the theme comes from the card view's own context.
        if (this@WordCardTrainingFragment.state == WordTraining.State.PASSED) {
            setStrokeWidth(resources.getDimensionPixelSize(R.dimen.neo_stroke_width_bold))
            setStrokeColor(resources.getColor(R.color.mint, this@bind.context.theme))
        }
    }

    @StringRes
    private fun getHintText(): Int {
        return when (state) {
            WordTraining.State.PASSED -> R.string.word_training_word_card_mechanics_passed_hint
            WordTraining.State.FAILED -> R.string.word_training_word_card_mechanics_failed_hint
            WordTraining.State.NONE -> R.string.word_training_word_card_mechanics_hint
        }
    }

    private fun playAudioFile(soundFile: File) {
        mediaManager.playAudio(soundFile.absolutePath)
    }

    private fun setMediaManagerCallback() {
        mediaManager.changeCallback(object : MediaManager.Callback {
            override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                binding.wordCard.setSoundPlaying(true)
            }

            override fun onAfterPlayback() {
                binding.wordCard.setSoundPlaying(false)
            }
        })
    }

    private fun stopSound() {
        // Stopping playback and dropping the callback on pause keeps the player from updating the
        // card after the fragment leaves the foreground. onResume attaches the callback again.
        mediaManager.stopAudio()
        mediaManager.removeCurrentCallback()
    }

    private fun showSoundVolumeDownSnackbar() {
        SoundUtils.showSoundVolumeDownSnackbar(binding.root)
    }

    companion object {
        private const val STATE_KEY = "STATE_KEY"

        fun newInstance(
            wordId: Int,
            state: WordTraining.State = WordTraining.State.NONE,
        ): WordCardTrainingFragment {
            return WordCardTrainingFragment().apply {
                // The state is stored as Serializable next to the word id so the state getter can
                // read it back after the fragment is recreated.
                arguments = putArgs(wordId).apply {
                    putSerializable(STATE_KEY, state)
                }
            }
        }
    }
}
