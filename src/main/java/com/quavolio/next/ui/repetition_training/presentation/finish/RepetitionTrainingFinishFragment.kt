/*
 * Builds the finish screen's view model by hand from the app-wide AppComponent and reads the
 * skipped flag from the fragment arguments. Each UIState is drawn into the views of the base
 * finish screen. Button taps and back press go to the view model, whose events play word sounds
 * through the shared MediaManager, show snackbars or a not-saved dialog, start another training in
 * place of this screen, or close the activity. Each PlaySound event replaces the MediaManager's
 * callback with one tied to that word's position.
 */
package com.quavolio.next.ui.repetition_training.presentation.finish

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.next.common.presentation.BaseNextTrainingFinishFragment
import com.quavolio.next.common.ui.view.FinishTrainingViewType
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.model.training.TrainingFinishItemType
import com.quavolio.next.core.utils.showSoundVolumeSnackbar
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.city.WalletUseCases
import com.quavolio.next.domain.media.GetSoundFileUseCase
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase
import com.quavolio.next.domain.study.use_case.GetStatisticsFromNetworkUseCase
import com.quavolio.next.domain.training.use_case.FinishRepetitionTrainingUseCase
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.repetition_training.presentation.finish.RepetitionTrainingFinishViewModel.UIState
import com.quavolio.next.ui.repetition_training.presentation.finish.RepetitionTrainingFinishViewModel.UiEvent
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowFragment

/**
 * Finish screen of a repetition training: the answered words with their new status, the coins
 * earned, "repeat more" (while words are left to repeat) and close.
 */
class RepetitionTrainingFinishFragment : BaseNextTrainingFinishFragment<UIState, UiEvent>() {

    /**
     * The initializer runs only when no view model exists yet for this fragment. After a
     * configuration change the kept instance is returned and the arguments are not read again.
     */
    override val viewModel: RepetitionTrainingFinishViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The training repository and the statistics repository are fetched once here and
                // shared by every use case that takes them.
                val app = ComponentManager.getInstance().appComponent
                val repository = app.provideRepetitionTrainingRepository()
                val statistics = app.provideDictionaryStatisticsRepository()
                // isSkipped is false when the arguments or the key are missing, because only an
                // explicit true passes the == true check.
                RepetitionTrainingFinishViewModel(
                    finishTraining = FinishRepetitionTrainingUseCase(repository, app.provideWalletRepository(), statistics),
                    getSoundVolumeStream = GetSoundVolumeListenerUseCase(app.provideSoundVolumeRepository()),
                    getMediaFile = GetSoundFileUseCase(app.provideSoundFilesRepository()),
                    walletUseCases = WalletUseCases(app.provideWalletRepository()),
                    getStatisticsFromNetwork = GetStatisticsFromNetworkUseCase(statistics),
                    userNextProfile = app.provideUserNextRepository(),
                    preferencesRepository = app.providePreferencesRepository(),
                    getStreakUseCase = GetStreakUseCase(app.provideStreakRepository()),
                    isSkipped = arguments?.getBoolean(KEY_IS_TRAINING_SKIPPED) == true,
                    analytics = CityAnalytics(app.provideCompoundAnalyticsTracker()),
                    getRepetitionTrainingUseCase = GetRepetitionTrainingUseCase(repository),
                )
            }
        }
    }

    /**
     * This is lazy, so AppComponent is asked for the MediaManager only when sound is first played
     * or stopped.
     */
    private val mediaManager by lazy { ComponentManager.getInstance().appComponent.provideMediaManager() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on the first creation: after a configuration change savedInstanceState is non-null,
        // so the screen view is not logged twice.
        if (savedInstanceState == null) viewModel.sendTrainingFinishScreenViewAnalytic()
    }

    override fun initView() {
        super.initView()
        binding.continueButton.setText(R.string.next_repetition_finish_continue)
        binding.exitButton.setText(R.string.next_repetition_finish_exit)
        // Back closes the training as the close button does.
        setBackPressedListener { viewModel.onCloseTraining() }
    }

    override fun onCloseTraining(view: View) {
        viewModel.onCloseTraining()
    }

    override fun onRepeatTraining(view: View) {
        viewModel.onRepeatTraining()
    }

    override fun onPlaySoundClicked(itemPosition: Int, item: TrainingFinishItemType.TrainingResultModel) {
        // A sound still playing is released first, so a new tap does not overlap it.
        stopSound()
        viewModel.onPlaySound(itemPosition, item)
    }

    override fun stopSound() {
        // The player is released only while it is playing; an idle player is left as it is.
        if (mediaManager.isMediaPlayerPlaying) mediaManager.release()
    }

    override fun handleState(state: UIState) {
        binding.loader.isVisible = state.isLoading
        showContent(!state.isLoading)
        // The button needs both conditions: loading must be finished and the state must allow it.
        binding.continueButton.isVisible = !state.isLoading && state.isContinueButtonVisible
        // The Leo picture stands for the result; its description says it.
        binding.leoImage.contentDescription = getString(
            when (state.finishViewState) {
                // The when has no else, so it covers every FinishTrainingViewType value, and a new
                // value needs a branch here.
                FinishTrainingViewType.ALL_ANSWERS_CORRECT -> R.string.next_repetition_finish_all_correct
                FinishTrainingViewType.PART_ANSWERS_CORRECT -> R.string.next_repetition_finish_part_correct
                FinishTrainingViewType.ALL_ANSWERS_INCORRECT -> R.string.next_repetition_finish_all_incorrect
            }
        )
        // The format takes this training's coins first, then the total.
        binding.coinsView.coinsValue.text =
            getString(R.string.next_repetition_finish_coins, state.trainingCoinCount, state.totalCoinCount)
        // The rows are rebuilt from scratch on each state, so old rows and their click listeners
        // do not pile up.
        binding.finishTrainingView.removeAllViews()
        // Items of other types are skipped but still counted, so position is the index in
        // state.words, not the row's index in the view.
        state.words.forEachIndexed { position, item ->
            if (item !is TrainingFinishItemType.TrainingResultModel) return@forEachIndexed
            binding.finishTrainingView.addView(TextView(requireContext()).apply {
                // The phrase, the translation and the status label fill the format in that order.
                text = getString(R.string.next_repetition_finish_word, item.phrase, item.translate, getString(item.status.label))
                // setPadding takes pixels, so this spacing does not scale with screen density.
                setPadding(0, 12, 0, 12)
                // A tap plays the word's sound.
                setOnClickListener { onPlaySoundClicked(position, item) }
            })
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.PlaySound -> {
                // Each PlaySound replaces the callback, so later playback calls update only the
                // newest word's position.
                mediaManager.changeCallback(object : MediaManager.Callback {
                    override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                        // isAdded drops callbacks that arrive after the fragment has left its
                        // activity.
                        if (isAdded) updateSoundView(event.itemPosition, true)
                    }

                    override fun onAfterPlayback() {
                        if (isAdded) updateSoundView(event.itemPosition, false)
                    }
                })
                mediaManager.playAudio(event.soundFile.absolutePath)
            }
            // The snackbar needs a view and is skipped when the fragment currently has none.
            UiEvent.SoundNotAvailable -> view?.let { showWarningSnackbar(it, R.string.next_warning_snackbar_network_error_text) }
            UiEvent.ShowSoundVolumeDown -> view?.let { showSoundVolumeSnackbar(it) }
            UiEvent.ShowError -> DialogUtils.showNoInternetTrainingResultsNotSavedError(
                requireContext(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining
            )
            // A new training of the words still due, without the description.
            UiEvent.RepeatTraining -> findNavController().navigate(
                R.id.repetitionTrainingFlowFragment,
                bundleOf(RepetitionTrainingFlowFragment.KEY_IS_REPEAT_AGAIN to true),
                navOptions { popUpTo(R.id.repetitionTrainingFinishFragment) { inclusive = true } }
            )
            // Finishes the whole activity, which closes the training instead of going back one
            // screen.
            UiEvent.ClosetTraining -> requireActivity().finish()
            // Not posted here: this screen runs no streak check.
            is UiEvent.ShowStreakDialog -> Unit
        }
    }

    /**
     * This when has no else and covers all four WordStatus values; a status added later needs its
     * own label here.
     */
    private val WordStatus.label: Int
        get() = when (this) {
            WordStatus.NEW -> R.string.next_repetition_finish_status_new
            WordStatus.LEARNING -> R.string.next_repetition_finish_status_learning
            WordStatus.LEARNED -> R.string.next_repetition_finish_status_learned
            WordStatus.ON_REPEAT -> R.string.next_repetition_finish_status_on_repeat
        }

    companion object {
        /** Set by the flow when the training was closed before its last word. */
        const val KEY_IS_TRAINING_SKIPPED = "KEY_IS_TRAINING_SKIPPED"
    }
}
