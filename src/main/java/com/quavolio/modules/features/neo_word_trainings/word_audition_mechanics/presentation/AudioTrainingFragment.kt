/*
 * Runs one audio word-training step: the user plays a word's sound, types what they heard, and
 * AudioTrainingViewModel checks the answer. Dagger fills factory and mediaManager in onAttach.
 * onViewCreated asks the view model to load the word only on first creation, then wires the input
 * listeners and the observers. Each uiState change updates the loader and rebinds the sound
 * button. One-shot actions deliver hints, test-mode answers, sound files and errors. When the
 * answer state becomes PASSED or FAILED, the field is recolored, the sound view is marked, and
 * setResult follows 700 ms later.
 */
package com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentAudioTrainingBinding
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.core.global_constants.EditWordTextColorConst
import com.quavolio.modules.features.language.domain.dto.LanguageEnum
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.di.DaggerAudioTrainingComponent
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingViewModel.Action
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.SnackbarUtils
import com.quavolio.modules.utils.SoundUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.hideKeyboard
import com.quavolio.modules.utils.extensions.showKeyboardForAvailableFocusView
import java.io.File
import javax.inject.Inject

class AudioTrainingFragment : BaseTrainingMechanicsFragment(R.layout.fragment_audio_training) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaManager: MediaManager

    private val viewModel: AudioTrainingViewModel by viewModels { factory }

    private val binding: FragmentAudioTrainingBinding by viewBindingFragmentWithCallbacks<FragmentAudioTrainingBinding>(
        viewBinder = { fragment ->
            FragmentAudioTrainingBinding.bind(fragment.requireView())
        },
        callback = emptyVbCallback<FragmentAudioTrainingBinding>()
    )

    override fun onAttach(context: Context) {
        // Injection runs before any view callback because the viewModels delegate reads factory on
        // first access and playSound and onPause rely on mediaManager.
        DaggerAudioTrainingComponent.builder().appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested only on a fresh start; after recreation the fragment-scoped view
        // model still holds its state, so loading again would reset it. A null wordId loads
        // nothing.
        if (savedInstanceState == null) {
            wordId?.let { wordId -> viewModel.onViewCreated(wordId) }
        }
        initView()
        initObservers()
        editWordRequestFocus()
    }

    override fun onPause() {
        super.onPause()
        // Stopping playback and the animation here keeps the sound from running on after the
        // fragment leaves the foreground.
        stopSound()
        binding.mechanicsView.soundView.stopAnimation()
    }

    private fun initView() {
        with(binding) {
            wordButton.setOnClickListener { onAnswerClicked() }
            mechanicsView.editWord.hintImage.setOnClickListener {
                // The hint request sends the text typed so far, with an empty string when the
                // field has no text.
                val answer: String = mechanicsView.editWord.commonuiWord.text?.toString() ?: ""
                viewModel.onHintClicked(answer)
            }
            val editWord: EditText = mechanicsView.editWord.commonuiWord
            // The Done key submits only a non-blank answer. Returning false leaves the action
            // unconsumed, so the keyboard's default handling goes ahead.
            editWord.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isValidAnswer(editWord.text)) {
                    onAnswerClicked()
                    true
                } else {
                    false
                }
            }
            editWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The button is enabled only while the text has a non-space character; "  "
                    // disables it and " a" enables it.
                    wordButton.isEnabled = isValidAnswer(s)
                }
            })
            initTargetKeyboard()
        }
    }

    private fun initTargetKeyboard() {
        with(binding.mechanicsView.editWord.commonuiWord) {
            // Without a login model or target language, the method returns and the field keeps the
            // inputType set by the layout.
            val language: String = LoginManager.getInstance()?.loginModel?.targetLanguage ?: return
            val isNotKeyboard = language.equals(LanguageEnum.ENGLISH.networkIso, true)
                    || language.equals(LanguageEnum.FRENCH.networkIso, true)
                    || language.equals(LanguageEnum.GERMAN.networkIso, true)
                    || language.equals(LanguageEnum.SPANISH.networkIso, true)
                    || language.equals(LanguageEnum.ITALIAN.networkIso, true)
            // Listed languages get a visible-password keyboard; suggestions are always off
            inputType = if (isNotKeyboard) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }
    }

    private fun onAnswerClicked() {
        val answer: String = binding.mechanicsView.editWord.commonuiWord.text?.toString() ?: ""
        viewModel.onAnswerClicked(answer)
    }

    private fun isValidAnswer(text: Editable?): Boolean {
        return !text.isNullOrBlank()
    }

    private fun initObservers() {
        // The answer's result is handed on once, when the answer comes, not again at each later change of the state
        // (the word's load, the sound's).
        viewModel.uiState.map { it.stateAnswer }.distinctUntilChanged().observe(viewLifecycleOwner) { checkAnswer(it) }
        // The click listener is replaced on every state emission, so each click acts on the latest
        // state and its word.soundURL.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.loader.isVisible = state.isLoading

            binding.mechanicsView.soundView.setOnClickListener {
                when {
                    // If sound is disabled, only the volume snackbar is shown and no load is
                    // requested. If the sound is unavailable, the internet error snackbar is shown
                    // and a load is still requested.
                    state.isSoundEnabled.not() -> showSoundVolumeDownSnackbar()

                    !state.isSoundAvailable -> {
                        SnackbarUtils.showInternetErrorSnackbar(it)
                        viewModel.onPlayOrLoadSound(state.word.soundURL)
                    }

                    else -> viewModel.onPlayOrLoadSound(state.word.soundURL)
                }
            }
        }

        // Each action type maps to one UI reaction; ErrorAction goes straight to the base class's
        // error result.
        viewModel.event.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is Action.GetHint -> showHint(action.hint)
                is Action.AnswerForTestMode -> showAnswerForTestMode(action.answer)
                is Action.PlaySound -> playSound(action.soundFile)
                is Action.NotAvailableHintDialog -> showNotAvailableHintDialog()
                is Action.ShowSoundVolumeDown -> showSoundVolumeDownSnackbar()
                is Action.ErrorAction -> setErrorResult()
            }
        })
    }

    /**
     * Focus is requested before showing the keyboard because the keyboard helper works on the view
     * that holds focus.
     */
    private fun editWordRequestFocus() {
        binding.mechanicsView.editWord.commonuiWord.requestFocus()
        activity?.showKeyboardForAvailableFocusView()
    }

    private fun showAnswerForTestMode(answer: String?) {
        // A null answer leaves the field untouched; otherwise the answer is appended after any
        // text already typed.
        answer?.let { binding.mechanicsView.editWord.commonuiWord.append(it) }
    }

    private fun playSound(soundFile: File) {
        mediaManager.playAudio(soundFile.absolutePath)
    }

    private fun stopSound() {
        mediaManager.stopAudio()
    }

    /**
     * Tells the base training class that this mechanic is the AUDIO type.
     */
    override val trainingType get() = WordTraining.Type.AUDIO

    private fun showHint(hint: String) {
        // The hint is appended, so it extends the user's partial answer rather than replacing it.
        binding.mechanicsView.editWord.commonuiWord.append(hint)
    }

    private fun showNotAvailableHintDialog() {
        activity?.let {
            DialogUtils.showSimpleOkAlertDialog(
                it,
                R.string.not_available_hint_dialog_title,
                true
            )
        }
    }

    /**
     * Only PASSED and FAILED map to a color and correctness pair; every other state yields null
     * and is ignored. For example, FAILED gives the wrong-answer color and false.
     */
    private fun checkAnswer(stateAnswer: WordTraining.State) {
        when (stateAnswer) {
            WordTraining.State.PASSED -> EditWordTextColorConst.TextColor.ANSWER_IS_CORRECT_COLOR.color to true
            WordTraining.State.FAILED -> EditWordTextColorConst.TextColor.ANSWER_IS_WRONG_COLOR.color to false
            else -> null
        }?.let { (color, isCorrect) ->
            handleResult(color, isCorrect, stateAnswer)
        }
    }

    private fun handleResult(
        color: Int,
        isCorrect: Boolean,
        state: WordTraining.State,
    ) {
        // The keyboard is hidden first so the colored answer and the sound view's mark stay
        // visible.
        activity?.hideKeyboard()
        context?.let {
            // The color resource is resolved against the current theme; with no context, the
            // recoloring is skipped but the rest still runs.
            binding.mechanicsView.editWord.commonuiWord.setTextColor(ResourcesCompat.getColor(resources, color, it.theme))
        }
        if (isCorrect) binding.mechanicsView.soundView.setAnswerIsCorrect()
        else binding.mechanicsView.soundView.setAnswerIsWrong()
        // The 700 ms delay lets the user see the color and mark before the result goes on. With no
        // view, nothing is posted and setResult is not called.
        view?.postDelayed({ setResult(state) }, 700L)
    }

    private fun showSoundVolumeDownSnackbar() {
        SoundUtils.showSoundVolumeDownSnackbar(binding.root)
    }

    companion object {
        /**
         * The wordId goes into the arguments through putArgs; onViewCreated later reads it back
         * through wordId to load the word.
         */
        fun newInstance(wordId: Int): AudioTrainingFragment {
            return AudioTrainingFragment().apply { arguments = putArgs(wordId) }
        }
    }

}
