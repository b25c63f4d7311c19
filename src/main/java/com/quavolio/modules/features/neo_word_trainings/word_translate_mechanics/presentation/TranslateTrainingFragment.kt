/*
 * Runs a single word-translation exercise: it shows a word card with answer buttons, sends hint,
 * sound and answer taps to TranslateTrainingViewModel, and draws whatever UIState comes back.
 * onAttach builds the Dagger component from the mode stored in the arguments and injects the
 * factory and MediaManager. onViewCreated starts loading the word, and the observers then render
 * each state and handle one-off actions. When the state becomes PASSED or FAILED, input is locked
 * and the result goes to the base class after a short delay. The media callback is attached while
 * resumed and removed again on pause.
 */
package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentTranslateTrainingBinding
import com.quavolio.commonui.view.answer_option_buttons.Answer
import com.quavolio.commonui.view.answer_option_buttons.AnswerClickListener
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.State
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.State.FAILED
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.State.NONE
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.State.PASSED
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.di.DaggerTranslateTrainingComponent
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.di.TranslateTrainingModule
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingViewModel.Action
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingViewModel.UIState
import com.quavolio.modules.utils.SnackbarUtils
import com.quavolio.modules.utils.SoundUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import java.io.File
import javax.inject.Inject

class TranslateTrainingFragment :
    BaseTrainingMechanicsFragment(R.layout.fragment_translate_training),
    AnswerClickListener {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the mode, and the lazy mode property,
         * which reads it.
         */
        private const val TRAINING_MODE = "TRAINING_MODE"
        fun newInstance(
            wordId: Int,
            mode: TrainingMode = TrainingMode.WORD_TRANSLATE
        ): TranslateTrainingFragment =
            TranslateTrainingFragment().apply {
                // The mode goes into the same bundle that putArgs builds for the word id, so both
                // are kept as fragment arguments.
                arguments = putArgs(wordId).apply {
                    putSerializable(TRAINING_MODE, mode)
                }
            }
    }

    override val trainingType: Type
        get() = Type.WORD_TRANSLATE

    @Inject
    lateinit var mediaManager: MediaManager

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: TranslateTrainingViewModel by viewModels { factory }
    private val binding: FragmentTranslateTrainingBinding
            by viewBindingFragment(FragmentTranslateTrainingBinding::bind)

    /**
     * The cast is not null-checked, so the fragment must be created through newInstance; it is
     * first read in onAttach, where the component needs it.
     */
    private val mode: TrainingMode by lazy { arguments?.get(TRAINING_MODE) as TrainingMode }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory and mediaManager are set before
        // viewModel is first touched in onViewCreated.
        DaggerTranslateTrainingComponent.builder()
            .trainingMode(mode)
            .translateTrainingModule(TranslateTrainingModule())
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the base class has no wordId, nothing is loaded. The load also runs only on first
        // creation, because after recreation the view model already holds its state and uiState
        // delivers it again.
        wordId?.let { id ->
            if (savedInstanceState == null) {
                viewModel.onViewCreated(id)
            }
        }
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause: the card's playing indicator follows MediaManager only while the
        // fragment is in the foreground.
        setMediaManagerCallback()
    }

    override fun onPause() {
        super.onPause()
        // Stopping audio and dropping the callback together means no callback can touch the
        // binding after the fragment leaves the foreground.
        stopSound()
        binding.trainingWordCard.stopAnimation()
    }

    private fun initViews() {
        binding.trainingWordCard.setHintClickListener { viewModel.getHint() }

        binding.buttons.setAnswerClickListener(this)
        binding.buttons.addItemDecoration()
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.event.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
    }

    fun handleState(uiState: UIState) {
        binding.loader.isVisible =
            uiState.isLoading

        // The card stays hidden until a non-blank question text arrives, for example while the
        // word is still loading.
        binding.trainingWordCard.isVisible =
            !uiState.word.questionText.isNullOrBlank()

        with(binding.trainingWordCard) {
            hintIsEnabled(uiState.isHintIsEnabled)

            setWordText(uiState.word.questionText)

            // Only WORD_TRANSLATE shows a transcription and a sound button; every other mode hides
            // the sound image.
            if (mode == TrainingMode.WORD_TRANSLATE) {
                setTranscriptionText(
                    if (!uiState.word.transcription.isNullOrBlank()) {
                        getString(R.string.word_card_single_word_pattern, uiState.word.transcription)
                    } else {
                        ""
                    }
                )

                // The listener is set again on every state, so it always checks the flags of the
                // latest uiState. A muted device only gets the volume snackbar. A sound marked
                // unavailable shows the internet error but still asks the view model to play or
                // load it.
                setSoundClickListener { view ->
                    when {
                        !uiState.isSoundEnabled ->
                            showSoundVolumeDownSnackbar()
                        !uiState.isSoundAvailable -> {
                            SnackbarUtils.showInternetErrorSnackbar(view)
                            viewModel.onPlayOrLoadSound(uiState.word.soundURL)
                        }
                        else ->
                            viewModel.onPlayOrLoadSound(uiState.word.soundURL)
                    }
                }
            } else {
                setSoundImageVisibility(View.GONE)
            }
        }

        binding.buttons.submitList(uiState.answers)
        checkState(uiState.state)
    }

    fun handleEvent(event: Action) {
        // ErrorAction skips answer feedback and ends the exercise through the base class's
        // setErrorResult.
        when (event) {
            is Action.PlaySound -> playSound(event.soundFile)
            is Action.ErrorAction -> setErrorResult()
        }
    }

    private fun checkState(state: State) {
        // Only the final states change the card's colour and trigger handleResult; NONE leaves the
        // screen open for answers.
        when (state) {
            PASSED -> {
                binding.trainingWordCard.setAnswerIsCorrect()
                handleResult(state)
            }
            FAILED -> {
                binding.trainingWordCard.setAnswerIsWrong()
                handleResult(state)
            }
            else -> {
                // no-op
            }
        }
    }

    fun handleResult(state: State) {
        // handleResult is public, so this check keeps a NONE state from locking the screen when it
        // is called from outside checkState.
        if (state != NONE) {
            binding.trainingWordCard.apply {
                hintIsEnabled(false)
                soundIsClickable(false)
            }

            // Buttons, hint and sound are disabled so nothing can be pressed during the delay
            // before the result is sent.
            binding.buttons.isClickable(false)

            // The 700 ms pause leaves the correct or wrong mark visible before setResult runs; if
            // there is no view, nothing is posted.
            view?.postDelayed({ setResult(state) }, 700 )
        }
    }

    private fun playSound(soundFile: File) {
        mediaManager.playAudio(soundFile.absolutePath)
    }

    private fun setMediaManagerCallback() {
        // Switches the card's playing indicator on before playback and off after it ends.
        mediaManager.changeCallback(object : MediaManager.Callback {
            override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                binding.trainingWordCard.soundPlaying(true)
            }

            override fun onAfterPlayback() {
                binding.trainingWordCard.soundPlaying(false)
            }
        })
    }

    private fun stopSound() {
        mediaManager.stopAudio()
        mediaManager.removeCurrentCallback()
    }

    private fun showSoundVolumeDownSnackbar() {
        SoundUtils.showSoundVolumeDownSnackbar(binding.root)
    }

    override fun onAnswerClick(item: Answer) {
        // Only forwards the tap; the outcome comes back as a new uiState, whose state field drives
        // checkState.
        viewModel.onAnswerClick(item)
    }
}
