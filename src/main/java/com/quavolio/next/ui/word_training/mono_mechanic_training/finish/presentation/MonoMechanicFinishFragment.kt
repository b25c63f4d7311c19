/*
 * Shows the finish screen of a mono-mechanic word training and passes user actions to its view
 * model, then reacts to the state and one-shot events the view model sends back. The launch mode
 * is read from the hosting activity's intent and decides three things: the analytics category
 * given to the DI component, whether repeating is offered, and how the exit button is styled.
 * Sound follows a round trip: a click stops any current audio, asks the view model, and a
 * PlaySound event then starts MediaManager with a callback that toggles that item's sound view.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.next.common.presentation.BaseNextTrainingFinishFragment
import com.quavolio.next.core.model.training.TrainingFinishItemType
import com.quavolio.next.core.utils.showSoundVolumeSnackbar
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.ui.word_training.mono_mechanic_training.MonoMechanicLaunchMode
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.di.MonoMechanicFinishComponent
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishViewModel.UIState
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishViewModel.UiEvent
import java.io.File
import javax.inject.Inject

class MonoMechanicFinishFragment : BaseNextTrainingFinishFragment<UIState, UiEvent>() {

    companion object {
        /**
         * Argument key read by isSkipped; a missing argument or missing bundle counts as not
         * skipped.
         */
        const val KEY_IS_TRAINING_SKIPPED = "KEY_IS_TRAINING_SKIPPED"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val viewModel: MonoMechanicFinishViewModel by viewModels { factory }

    @Inject
    lateinit var mediaManager: MediaManager

    /**
     * Computed once, on first use in onAttach, and cached for the fragment's lifetime.
     */
    private val analyticsCategory: AnalyticsCategory by lazy {
        when (this.mode) {
            MonoMechanicLaunchMode.DEFAULT -> AnalyticsCategory.LEARN_WORDS_EVENT
            MonoMechanicLaunchMode.ONBOARDING -> AnalyticsCategory.ONBOARDING_EVENTS
        }
    }

    /**
     * Re-read from the activity intent on every access; a null intent or absent extra falls back
     * to DEFAULT.
     */
    private val mode: MonoMechanicLaunchMode
        get() = requireActivity().intent?.getSerializableExtra("LAUNCH_MODE_KEY") as MonoMechanicLaunchMode?
            ?: MonoMechanicLaunchMode.DEFAULT

    /**
     * Only the DEFAULT launch mode offers repeating; ONBOARDING does not.
     */
    override val isRepeatable: Boolean
        get() = (mode == MonoMechanicLaunchMode.DEFAULT)

    private val isSkipped: Boolean
        get() = arguments?.getBoolean(KEY_IS_TRAINING_SKIPPED) == true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and mediaManager are set before
        // anything later reads viewModel, which needs factory.
        MonoMechanicFinishComponent
            .create(
                appComponent = ComponentManager.getInstance().appComponent,
                analyticsCategory = analyticsCategory,
                isSkipped = isSkipped
            )
            .inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press closes the whole activity instead of returning to an earlier screen in this
        // navigation graph.
        setBackPressedListener {
            requireActivity().finish()
        }
        setupExitButton()
    }

    private fun setupExitButton() {
        // DEFAULT mode keeps the layout's exit button as is; only other modes restyle it as a
        // "next" submit button.
        if (mode == MonoMechanicLaunchMode.DEFAULT) return

        val exitButton: AppCompatButton = binding.exitButton
        // The restyling is posted to the button's queue, so it runs after the current
        // onViewCreated pass finishes.
        exitButton.post {
            exitButton.apply {
                setBackgroundResource(R.drawable.bg_next_submit_button_background)
                setTextColor(ContextCompat.getColor(context, R.color.next_white_1))
                setText(R.string.next_submit_button_next_text)
            }
        }
    }

    override fun handleState(state: UIState) {
        binding.loader.isVisible = state.isLoading
        showContent(state.isHaveContent)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShowError -> showErrorDialog()
            is UiEvent.CloseTraining -> requireActivity().finish()
            is UiEvent.RepeatTraining -> findNavController()
                .navigate(R.id.action_monoMechanicFinishFragment_to_wordTrainingSelectionFragment)

            is UiEvent.PlaySound -> playSound(event.soundFile, event.itemPosition)
            is UiEvent.SoundNotAvailable -> view?.let { showWarningSnackbar(it, R.string.next_warning_snackbar_network_error_text) }
            is UiEvent.ShowSoundVolumeDown -> view?.let { showSoundVolumeSnackbar(it) }
        }
    }

    override fun onCloseTraining(view: View) {
        viewModel.onCloseTraining()
    }

    override fun onRepeatTraining(view: View) {
        viewModel.onRepeatTraining()
    }

    private fun showErrorDialog() {
        // With no context, for example after detach, no dialog is shown.
        context?.let {
            DialogUtils.showNoInternetTrainingResultsNotSavedError(
                it,
                R.style.Theme_QuavoLio_AlertDialog_CancelTraining
            )
        }
    }

    override fun onPlaySoundClicked(itemPosition: Int, item: TrainingFinishItemType.TrainingResultModel) {
        // Any playing audio is stopped before the new request, so at most one item plays at a
        // time.
        stopSound()
        viewModel.onPlaySound(itemPosition, item)
    }

    override fun stopSound() {
        // release is called only while playing, so a clip that already finished is not released
        // again here.
        if (mediaManager.isMediaPlayerPlaying) {
            mediaManager.release()
        }
    }

    private fun playSound(soundFile: File, itemPosition: Int) {
        // The callback is replaced on each play, so it always refers to the latest itemPosition;
        // isAdded stops view updates after the fragment is detached.
        mediaManager.changeCallback(object : MediaManager.Callback {
            override fun onBeforePlayback(playbackDuration: Int) {
                if (isAdded) updateSoundView(itemPosition, true)
            }

            override fun onAfterPlayback() {
                if (isAdded) updateSoundView(itemPosition, false)
            }
        })
        mediaManager.playAudio(soundFile.absolutePath)
    }
}
