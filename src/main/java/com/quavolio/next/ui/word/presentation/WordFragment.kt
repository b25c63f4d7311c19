/*
 * Shows one dictionary word as a card and lets the user play its sound, add it, delete it or
 * change its learning status. The fragment builds its WordViewModel from the app component and the
 * word id in its arguments. It binds each emitted UiModel into the card and keeps that model, so
 * the click listeners call its callbacks. State toggles the loader and which action buttons show
 * or are enabled. Events send the user back, show snackbars or play a sound file through the app's
 * MediaManager, which is released whenever the screen pauses.
 */
package com.quavolio.next.ui.word.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentWordBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.downloadImage
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.soundVolumeSnackbar
import com.quavolio.next.core.utils.warningSnackbar
import com.quavolio.next.domain.dictionary.AddWordUseCase
import com.quavolio.next.domain.dictionary.ChangeWordStatusUseCase
import com.quavolio.next.domain.dictionary.DeleteWordsUseCase
import com.quavolio.next.domain.dictionary.GetWordUseCase
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.support.GetSupportConfigUseCase
import com.quavolio.next.ui.dictionary.analytics.DictionaryAnalytics
import java.io.File
import kotlinx.coroutines.launch

/** The card of the word WORD_ID (opened from the dictionary): the word, its sound and its actions. */
class WordFragment :
    BaseFragment<WordViewModel.UiState, WordViewModel.UiEvent>(R.layout.fragment_word) {

    /**
     * The initializer runs only when the fragment's ViewModel store has no WordViewModel yet, so
     * the arguments are read once. requireArguments throws when there are no arguments, and a
     * bundle lacking WORD_ID yields id 0.
     */
    override val viewModel: WordViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                // One repository instance backs all four word use cases.
                val words = app.provideWordsRepository()
                WordViewModel(
                    wordId = requireArguments().getLong(WORD_ID),
                    analytics = DictionaryAnalytics(app.provideCompoundAnalyticsTracker()),
                    getWord = GetWordUseCase(words),
                    addWord = AddWordUseCase(words),
                    setWordStatus = ChangeWordStatusUseCase(words),
                    deleteWord = DeleteWordsUseCase(words),
                    getSoundFile = GetSoundFileUseCase(app.provideSoundFilesRepository()),
                    getSupportConf = GetSupportConfigUseCase(app.provideRemoteConfigRepository()),
                    soundVolumeStream = GetSoundVolumeListenerUseCase(app.provideSoundVolumeRepository()),
                )
            }
        }
    }

    private val binding by viewBindingFragment(FragmentWordBinding::bind)

    /**
     * Fetched on first use, which is the first onPause if no sound was played before it.
     */
    private val mediaManager: MediaManager by lazy { ComponentManager.getInstance().getAppComponent().provideMediaManager() }

    /** The word shown; its callbacks are the card's actions. */
    private var word: WordViewModel.UiModel? = null

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only after a sound played; playSound installs its callback
        // again before each playback.
        mediaManager.release()
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Listeners read word at click time, so they call the callbacks of the latest bound model;
        // before the first model arrives a tap does nothing.
        binding.wordCard.onSoundViewClickListener { word?.onPlaySound?.invoke() }
        binding.addWordButton.setOnClickListener { word?.onAdd?.invoke() }
        binding.actions.apply {
            deleteButton.setOnClickListener { word?.onDelete?.invoke() }
            learnAgainButton.setOnClickListener { word?.onLearnAgain?.invoke() }
            toKnownButton.setOnClickListener { word?.onLearned?.invoke() }
            editButton.isVisible = false
        }
    }

    override fun initObserves() {
        super.initObserves()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view falls below STARTED and starts anew on return, so
                // bindWord runs only while the view is at least started.
                viewModel.word.collect(::bindWord)
            }
        }
    }

    private fun bindWord(item: WordViewModel.UiModel) {
        // Stored before the card is filled, so the listeners set in initView act on this model.
        word = item
        binding.wordCard.apply {
            setWordText(item.word)
            setTranslationText(item.translate)
            setTranscriptionText(item.transcript)
            setStatus(item.status)
            setContextText(item.context)
            setContextTranslationText(item.contextTr)
            // A null imageUrl skips loadWordImage.
            item.imageUrl?.let { url -> loadWordImage { it.downloadImage(url) } }
        }
    }

    override fun handleState(state: WordViewModel.UiState) {
        // Each flag sets one view, so every state fully decides these views whatever the previous
        // state showed.
        binding.loader.isVisible = state.isSyncing
        binding.addWordButton.isVisible = state.isAddWordEnabled
        binding.actions.apply {
            root.isVisible = state.isActionsVisible
            toKnownButton.isEnabled = state.isSetLearnedEnabled
            learnAgainButton.isEnabled = state.isSetNewEnabled
            deleteButton.isEnabled = state.isDeleteEnabled
        }
        // A word that could not be loaded leaves the card empty, so the error is told.
        state.loadingError?.let { requireView().warningSnackbar(it.asActionErrorMessageRes()).show() }
    }

    override fun handleEvent(event: WordViewModel.UiEvent) {
        when (event) {
            // The word's place in the user's dictionary changed: back to the dictionary.
            WordViewModel.UiEvent.WordAddedSuccessfully,
            WordViewModel.UiEvent.WordDeletedSuccessfully -> findNavController().popBackStack()
            // Shows the sound volume snackbar; nothing is played.
            WordViewModel.UiEvent.SoundVolumeDisabled -> requireView().soundVolumeSnackbar().show()
            is WordViewModel.UiEvent.PlaySound -> playSound(event.soundFile)
            is WordViewModel.UiEvent.ActionFailed -> requireView().warningSnackbar(event.msgRes).show()
        }
    }

    /**
     * The callback is replaced before each playAudio call, so the card's playing indicator follows
     * this file: it turns on before playback and off after it. The prepared duration is not used.
     */
    private fun playSound(file: File) {
        mediaManager.changeCallback(object : MediaManager.Callback {
            override fun onBeforePlayback(preparedPlaybackDuration: Int) = binding.wordCard.setSoundPlaying(true)
            override fun onAfterPlayback() = binding.wordCard.setSoundPlaying(false)
        })
        mediaManager.playAudio(file.absolutePath)
    }

    /**
     * Private, so only this fragment reads the key; the screen that opens it must put the id as a
     * Long under the same string.
     */
    private companion object {
        /** The word's id, as the dictionary passes it. */
        const val WORD_ID = "WORD_ID"
    }
}
