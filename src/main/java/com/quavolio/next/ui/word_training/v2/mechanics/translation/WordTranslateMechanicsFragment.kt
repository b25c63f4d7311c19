/*
 * Runs one word-translation exercise. The word card and answer buttons are redrawn from the
 * uiState of the activity-scoped WordTrainingV2ViewModel, and answer taps and hint clicks go back
 * to that view model. Sound requests come back as PlaySound events on uiEvent and play through the
 * injected MediaManager, whose callbacks switch the card's playing indicator. Injection in
 * onAttach must happen before onViewCreated starts the collectors, and the media manager is
 * released on each pause.
 */
package com.quavolio.next.ui.word_training.v2.mechanics.translation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentWordTranslateV2Binding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.ui.view.handleWindowInsets
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerClickListener
import com.quavolio.next.ui.word_training.v2.WordTrainingV2Activity
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel
import com.quavolio.next.ui.word_training.v2.di.WordTrainingV2Component
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WordTranslateMechanicsFragment :
    Fragment(R.layout.fragment_word_translate_v2),
    NextAnswerClickListener {

    @Inject
    lateinit var mediaManager: MediaManager

    val viewModel: WordTrainingV2ViewModel by activityViewModels()
    private val binding: FragmentWordTranslateV2Binding by viewBindingFragment()

    /**
     * Holds the word that last triggered autoplay. It starts as null, so the first autoplay word
     * always plays, and it resets whenever the fragment instance is recreated.
     */
    private var lastAutoPlayedWord: Any? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds a WordTrainingV2Component from the app component and fills mediaManager. Until
        // this runs, touching the lateinit field in onPause or playSound throws.
        ComponentManager
            .getInstance()
            .getAppComponent()
            .let { WordTrainingV2Component.create(it) }
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the listeners and decoration before observeState begins submitting answer lists.
        initView()
        observeState()
        handeEvent()
    }

    fun initView() {
        with(binding) {
            buttons.setAnswerClickListener(this@WordTranslateMechanicsFragment)
            buttons.addItemDecoration()

            wordCard.setHintClickListener {
                viewModel.getTranslateHintVariables()
            }
        }

        (activity as? WordTrainingV2Activity)?.let {
            // Content padding from window insets is applied only when the host is
            // WordTrainingV2Activity.
            handleWindowInsets(it::initContentPadding)
        }
    }

    private fun handeEvent() {
        lifecycleScope.launch {
            // Collection is tied to the view lifecycle at CREATED, so events are still handled
            // while the fragment is stopped and stop only when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Events other than PlaySound are ignored, and a PlaySound without a file
                    // plays nothing.
                    viewModel
                        .uiEvent
                        .collect { event ->
                            (event as? WordTrainingV2ViewModel.UiEvent.PlaySound)
                                ?.soundFile
                                ?.also(::playSound)
                        }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the player on every pause, even if a sound is still playing.
        mediaManager.release()
    }

    private fun observeState() {

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // collectLatest cancels an unfinished block when a newer state arrives, but
                    // this block never suspends, so each state is applied in full.
                    viewModel.
                        uiState.collectLatest { uiState ->
                            binding.loader.isVisible = uiState.isLoading
                            binding.wordCard.isGone = uiState.isLoading

                            uiState.wordToTranslate?.let { (word, translates) ->
                                with(binding) {
                                    // The listener is reset on each state so it captures the
                                    // current word. A missing pronunciation is sent as an empty
                                    // string.
                                    wordCard.soundView.setOnClickListener {
                                        viewModel.onPlaySound(word.pronounce ?: "")
                                    }

                                    // This plays once per new word, not on every emitted state.
                                    if (uiState.isAutoPlay && word != lastAutoPlayedWord) {
                                        // Recorded before requesting playback, so a re-emitted
                                        // state holding an equal word does not play it again.
                                        lastAutoPlayedWord = word
                                        viewModel.onPlaySound(word.pronounce ?: "")
                                    }

                                    wordCard.hintIsEnabled(uiState.hintIsEnable)
                                    wordCard.setWordText(word.text)
                                    buttons.submitList(translates)
                                }
                            }
                        }
                }

            }
        }
    }

    private fun playSound(soundFile: File) {
        // Stops any current audio and swaps in a callback for this file before playback starts.
        mediaManager.stopAudio()
        mediaManager.changeCallback(object : MediaManager.Callback {
            override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                // The callback can fire after the fragment is detached, when binding must not be
                // touched, so it checks isAdded first.
                if (isAdded) {
                    binding.wordCard.setSoundPlaying(true)
                }
            }

            override fun onAfterPlayback() {
                if (isAdded) {
                    binding.wordCard.setSoundPlaying(false)
                }
            }
        })
        mediaManager.playAudio(soundFile.absolutePath)
    }

    override fun onAnswerClick(item: NextAnswer) {
        // Sends the tapped option to the view model, which judges the answer.
        viewModel.chooseTranslate(item)
    }

}
