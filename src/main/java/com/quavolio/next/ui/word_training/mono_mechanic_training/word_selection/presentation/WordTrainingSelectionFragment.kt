package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.ui.view.ErrorView
import com.quavolio.next.core.utils.bindError
import com.quavolio.next.core.utils.showSoundVolumeSnackbar
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.support.GetSupportConfigUseCase
import com.quavolio.next.domain.training.use_case.ChangeStatusForTrainingsWordUseCase
import com.quavolio.next.domain.training.use_case.GetTrainingWordAmountForStartUseCase
import com.quavolio.next.domain.training.use_case.GetWordSetByInterestUseCase
import com.quavolio.next.domain.training.use_case.PickWordsForTrainingUseCase
import com.quavolio.next.domain.training.use_case.UpdateWordSelectionStatusUseCase
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.analytics.WordTrainingSelectionAnalytics
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation.WordTrainingSelectionViewModel.UiEvent
import com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation.WordTrainingSelectionViewModel.UiState
import kotlinx.coroutines.launch

/**
 * Picks the words of a one-mechanic word training: the interests to pick from, the word card on
 * top and the buttons that mark it "learn" or "know", until enough words are picked.
 */
class WordTrainingSelectionFragment :
    BaseFragment<UiState, UiEvent>(R.layout.fragment_word_training_selection) {

    override val viewModel: WordTrainingSelectionViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().appComponent
                val repository = app.provideNextWordTrainingRepository()
                WordTrainingSelectionViewModel(
                    // Nothing names an interest to open first: the first one is opened.
                    wordSetId = null,
                    pickWordsForTraining = PickWordsForTrainingUseCase(repository),
                    updateWordSelectionStatus = UpdateWordSelectionStatusUseCase(repository),
                    changeStatusForTrainingsWord = ChangeStatusForTrainingsWordUseCase(repository),
                    getSoundVolumeStream = GetSoundVolumeListenerUseCase(app.provideSoundVolumeRepository()),
                    getMediaFile = GetSoundFileUseCase(app.provideSoundFilesRepository()),
                    analytics = WordTrainingSelectionAnalytics(app.provideCompoundAnalyticsTracker()),
                    getTrainingWordAmountForStartConfig = GetTrainingWordAmountForStartUseCase(app.provideRemoteConfigRepository()),
                    getSupportConf = GetSupportConfigUseCase(app.provideRemoteConfigRepository()),
                    getWordSetByInterest = GetWordSetByInterestUseCase(repository),
                )
            }
        }
    }

    private val mediaManager by lazy { ComponentManager.getInstance().appComponent.provideMediaManager() }

    private val adapter = WordSetInterestAdapter(
        listenerItemClicked = { viewModel.onWordSetSelected(it) },
        listenerButtonClicked = { viewModel.onAddWordSetButtonClicked() },
    )

    override fun initView() {
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.interests_list).also {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.close_button).setOnClickListener { viewModel.onCloseTraining() }
        view.findViewById<View>(R.id.error_view).setOnClickListener { viewModel.onErrorViewClicked() }
        view.findViewById<View>(R.id.know_button).setOnClickListener {
            viewModel.onCardStack(WordTrainingSelectionViewModel.DIRECTION_KNOW)
        }
        view.findViewById<View>(R.id.learn_button).setOnClickListener {
            viewModel.onCardStack(WordTrainingSelectionViewModel.DIRECTION_LEARN)
        }
    }

    override fun initObserves() {
        super.initObserves()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wordFlow.collect { word -> showWord(word) }
            }
        }
    }

    private fun showWord(word: WordTrainingSelectionViewModel.UiModel?) {
        val view = requireView()
        view.findViewById<TextView>(R.id.word_text).text = word?.topCard?.word
        view.findViewById<TextView>(R.id.translate_text).text = word?.topCard?.translate
        view.findViewById<View>(R.id.sound_button).apply {
            isVisible = word != null
            setOnClickListener { word?.let { viewModel.onPlaySound(it.topCard) } }
        }
    }

    override fun handleState(state: UiState) {
        val view = requireView()
        adapter.submitList(state.wordSets)
        view.findViewById<TextView>(R.id.progress_text).text =
            getString(R.string.next_word_selection_progress, state.learnWordCount, state.totalWord)
        view.findViewById<View>(R.id.loader).isVisible = state.isLoading || state.isChangeInterestLoader
        view.findViewById<ErrorView>(R.id.error_view).apply {
            state.loadingError?.let { bindError(it) }
            isVisible = state.loadingError != null
        }
        view.findViewById<View>(R.id.empty_words_text).isVisible = state.isWordsEmpty
        view.findViewById<View>(R.id.know_button).isEnabled = state.isControlButtonsEnabled
        view.findViewById<View>(R.id.learn_button).isEnabled = state.isControlButtonsEnabled
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.TrainingClosed -> requireActivity().finish()
            is UiEvent.PlaySound -> {
                if (mediaManager.isMediaPlayerPlaying) mediaManager.release()
                mediaManager.playAudio(event.soundFile.absolutePath)
            }
            UiEvent.SoundNotAvailable -> view?.let { showWarningSnackbar(it, R.string.next_warning_snackbar_network_error_text) }
            UiEvent.ShowSoundVolumeDown -> view?.let { showSoundVolumeSnackbar(it) }
            is UiEvent.ScrollToPosition -> view?.findViewById<RecyclerView>(R.id.interests_list)?.scrollToPosition(event.position)
            // No screen of the program follows the pick (the training itself) or adds an interest
            // here; the view model posts no failure events.
            UiEvent.TrainingPreparedSuccess, UiEvent.ShowInterestsScreen,
            UiEvent.NotEnoughWord, UiEvent.TrainingPreparedFailed -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (mediaManager.isMediaPlayerPlaying) mediaManager.release()
    }
}
