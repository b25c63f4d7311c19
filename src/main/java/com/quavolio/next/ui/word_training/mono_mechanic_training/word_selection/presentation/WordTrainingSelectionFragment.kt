/*
 * Binds the word selection screen to WordTrainingSelectionViewModel. initView wires the interest
 * list, the close button, the error view and the learn/know buttons to the view model.
 * initObserves adds a collection of wordFlow that draws the two cards. handleState redraws the
 * list, progress, loader, error and counters from each state. handleEvent turns one-off events
 * into closing, sound, snackbars, scrolling and the chosen-words view. The MediaManager serves
 * both playback and onStop, which stops any sound when the screen leaves view.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.word_selection.presentation

import androidx.core.view.children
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
import com.quavolio.android.databinding.LayoutNextWordsChosenBinding
import com.quavolio.android.databinding.NextLayoutCardStackWithControlBinding
import com.quavolio.android.databinding.ViewNextWordCardStackBinding
import com.quavolio.android.databinding.WordSelectionFragmentBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding
import com.quavolio.next.common.presentation.BaseFragment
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
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Picks the words of a one-mechanic word training: the interests to pick from, the word card on
 * top and the buttons that mark it "learn" or "know", until enough words are picked.
 */
class WordTrainingSelectionFragment :
    BaseFragment<UiState, UiEvent>(R.layout.word_selection_fragment) {

    /**
     * The view model is built by hand from the AppComponent rather than injected. viewModels keeps
     * it in the fragment's ViewModelStore, so this initializer runs only when the store has no
     * instance yet, not on each view creation.
     */
    override val viewModel: WordTrainingSelectionViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().appComponent
                // This one repository object is handed to all four training use cases below.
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

    private val binding by viewBinding(WordSelectionFragmentBinding::bind)

    /**
     * Resolved on first use, which is either the first sound event or the first onStop.
     */
    private val mediaManager by lazy { ComponentManager.getInstance().appComponent.provideMediaManager() }

    /**
     * Created with the fragment rather than the view, so it survives view recreation; its two
     * callbacks only forward taps to the view model.
     */
    private val adapter = WordSetInterestAdapter(
        listenerItemClicked = { viewModel.onWordSetSelected(it) },
        listenerButtonClicked = { viewModel.onAddWordSetButtonClicked() },
    )

    /** The card stack with its learn/know buttons, and its two cards. */
    private fun cardStack() = NextLayoutCardStackWithControlBinding.bind(binding.cardStackWithControl.root)

    /**
     * Builds a new binding on each call, over the first child of the stack view, which holds the
     * top and bottom cards.
     */
    private fun cards() = ViewNextWordCardStackBinding.bind(cardStack().stackView.getChildAt(0))

    /** The interests to pick from, in the app bar under the toolbar. */
    private fun interestsList() = binding.appBar.children.filterIsInstance<RecyclerView>().first()

    override fun initView() {
        interestsList().also {
            // Scrolls sideways, in normal (not reversed) order.
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { viewModel.onCloseTraining() }
        binding.errorView.setOnButtonClickListener { viewModel.onErrorViewClicked() }
        with(cardStack().controlButtonView) {
            // Both buttons report through onCardStack; only the direction constant tells them
            // apart.
            knowButton.setOnClickListener { viewModel.onCardStack(WordTrainingSelectionViewModel.DIRECTION_KNOW) }
            learnButton.setOnClickListener { viewModel.onCardStack(WordTrainingSelectionViewModel.DIRECTION_LEARN) }
        }
    }

    override fun initObserves() {
        // The base class's observers start first; this collection is added to them.
        super.initObserves()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on each return.
            // It follows the view's lifecycle rather than the fragment's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wordFlow.collect { word -> showWord(word) }
            }
        }
    }

    private fun showWord(word: WordTrainingSelectionViewModel.UiModel?) {
        val cards = cards()
        // A null word hides the top card and sets both of its texts to null.
        cards.topCard.isVisible = word != null
        cards.topCard.setWordText(word?.topCard?.word)
        cards.topCard.setTranslationText(word?.topCard?.translate)
        // The listener is set again on each call and captures this word, so a tap plays the card
        // now shown. With a null word, the tap does nothing.
        cards.topCard.onSoundViewClickListener { word?.let { viewModel.onPlaySound(it.topCard) } }
        // A word with topCard set and bottomCard null shows a single card.
        cards.bottomCard.isVisible = word?.bottomCard != null
        cards.bottomCard.setWordText(word?.bottomCard?.word)
        cards.bottomCard.setTranslationText(word?.bottomCard?.translate)
    }

    override fun handleState(state: UiState) {
        adapter.submitList(state.wordSets)
        // learnWordCount and totalWord fill the string's placeholders in that order. With 3 and
        // 10, the bar's maximum becomes 10 and its progress moves to 3.
        binding.hintText.text = getString(R.string.next_word_selection_progress, state.learnWordCount, state.totalWord)
        binding.progressBar.max = state.totalWord
        binding.progressBar.setSmoothProgress(state.learnWordCount)
        // Visible while either the load or an interest change is running.
        binding.loader.isVisible = state.isLoading || state.isChangeInterestLoader
        binding.errorView.isVisible = state.loadingError != null
        state.loadingError?.let {
            // An IOException shows the network text, and any other error shows the service text;
            // the text is set only while an error is present.
            binding.errorView.setText(getString(if (it is IOException) R.string.next_warning_snackbar_network_error_text else R.string.service_unavailable))
        }
        val cardStack = cardStack()
        cardStack.emptyWordsCard.isVisible = state.isWordsEmpty
        with(cardStack.controlButtonView) {
            // Both buttons follow one flag, so they are always enabled or disabled together.
            knowButton.isEnabled = state.isControlButtonsEnabled
            learnButton.isEnabled = state.isControlButtonsEnabled
            knowCountText.text = state.knowWordCount.toString()
            learnCountText.text = state.learnWordCount.toString()
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            // Finishes the whole activity, not just this fragment.
            UiEvent.TrainingClosed -> requireActivity().finish()
            is UiEvent.PlaySound -> {
                // A sound that is still playing is released first, so a new tap cuts it off
                // instead of overlapping it.
                if (mediaManager.isMediaPlayerPlaying) mediaManager.release()
                mediaManager.playAudio(event.soundFile.absolutePath)
            }
            // Snackbars need the view, so an event that arrives without one is dropped.
            UiEvent.SoundNotAvailable -> view?.let { showWarningSnackbar(it, R.string.next_warning_snackbar_network_error_text) }
            UiEvent.ShowSoundVolumeDown -> view?.let { showSoundVolumeSnackbar(it) }
            is UiEvent.ScrollToPosition -> interestsList().scrollToPosition(event.position)
            // The words are picked: the chosen-words view says so. No screen of the program follows
            // the pick (the training itself) or adds an interest here; the view model posts no
            // failure events.
            UiEvent.TrainingPreparedSuccess -> with(LayoutNextWordsChosenBinding.bind(binding.wordsChosenView.root)) {
                titleText.setText(R.string.next_word_selection_words_chosen)
                root.isVisible = true
            }
            UiEvent.ShowInterestsScreen, UiEvent.NotEnoughWord, UiEvent.TrainingPreparedFailed -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model after the base class has handled the pause.
        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops sound once the screen is out of view. If no sound was ever played, this first
        // access creates the MediaManager through the lazy property.
        if (mediaManager.isMediaPlayerPlaying) mediaManager.release()
    }
}
