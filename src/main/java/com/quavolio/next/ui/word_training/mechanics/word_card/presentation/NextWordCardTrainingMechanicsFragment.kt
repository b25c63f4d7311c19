/*
 * Shows one training word as a card, plays its sound, and reports back when the learner taps the
 * word button. Dagger fills the factory and media manager in onAttach, the view model loads the
 * word only on a fresh view, handleState renders each UI state and handleEvent reacts to one-off
 * events. An optional State from the fragment arguments picks the hint text and the green border,
 * and decides how a tap ends the card: with a State it posts a fragment result to the parent,
 * without one it calls setResult with SUCCESS.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentNextWordCardTrainingBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.downloadImage
import com.quavolio.next.common.presentation.BaseNextTrainingMechanicsFragment
import com.quavolio.next.core.model.training.WordTrainingMechanic
import com.quavolio.next.core.model.training.WordTrainingStatus
import com.quavolio.next.core.ui.view.NextWordCardView
import com.quavolio.next.core.utils.showSoundVolumeSnackbar
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.ui.word_training.mechanics.word_card.di.NextWordCardTrainingComponent
import com.quavolio.next.ui.word_training.models.NextWordCardTraining
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job

class NextWordCardTrainingMechanicsFragment :
    BaseNextTrainingMechanicsFragment<
        NextWordCardTrainingViewModel.UIState,
        NextWordCardTrainingViewModel.UiEvent
    >(R.layout.fragment_next_word_card_training) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaManager: MediaManager

    override val trainingType: WordTrainingMechanic by lazy { WordTrainingMechanic.CARD }

    // Read once from the arguments under STATE_KEY; it is null when no arguments exist or
    // newInstance got no state, and then the card behaves as a plain, unjudged card.
    private val state: State? by lazy { arguments?.get("STATE_KEY") as? State }

    override val viewModel: NextWordCardTrainingViewModel by viewModels<NextWordCardTrainingViewModel> {
        factory
    }

    private val binding by viewBindingFragment(FragmentNextWordCardTrainingBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is set before the viewModels delegate
        // first needs it.
        NextWordCardTrainingComponent
            .create(ComponentManager.getInstance().appComponent)
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading only when there is no saved state keeps a recreated fragment from asking the
        // retained view model to load the word again; a null word id loads nothing.
        if (savedInstanceState == null) {
            getWordId()?.let { viewModel.onViewCreated(it) }
        }
    }

    override fun onPause() {
        // Releasing on pause stops any clip still playing when the screen leaves the foreground.
        mediaManager.release()
        super.onPause()
    }

    override fun initView() {
        binding.wordButton.setOnClickListener {
            // A card opened with a State reports it to the parent, while a card without one counts
            // the tap as a passed training.
            state?.let {
                setCardShownResult(state = it)
            } ?: run {
                setResult(WordTrainingStatus.SUCCESS)
            }
        }
    }

    override fun handleState(state: NextWordCardTrainingViewModel.UIState) {
        with(binding) {
            loader.isVisible = state.isLoading
            wordCard.bindWordCard(model = state.word)
            // The listener is set again on every state so it always plays the word of the latest
            // state.
            wordCard.onSoundViewClickListener {
                viewModel.onPlaySound(state.word)
            }
            hintText.setText(getHintText())
        }
    }

    override fun handleEvent(event: NextWordCardTrainingViewModel.UiEvent) {
        when (event) {
            is NextWordCardTrainingViewModel.UiEvent.ErrorAction -> setErrorResult()
            is NextWordCardTrainingViewModel.UiEvent.PlaySound -> playSound(event.soundFile)
            is NextWordCardTrainingViewModel.UiEvent.SoundNotAvailable ->
                view?.let {
                    showWarningSnackbar(
                        anchorView = it,
                        messageResource = R.string.next_warning_snackbar_network_error_text,
                    )
                }

            is NextWordCardTrainingViewModel.UiEvent.ShowSoundVolumeDown -> {
                view?.showSoundVolumeSnackbar()
            }
        }
    }

    private fun playSound(soundFile: File) {
        mediaManager.run {
            // Stopping the current clip first means repeated taps restart the sound instead of
            // overlapping it.
            stopAudio()
            changeCallback(object : MediaManager.Callback {
                override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                    // Playback callbacks can arrive after the fragment is removed, so the card is
                    // only touched while it is still added.
                    if (isAdded)
                        binding.wordCard.setSoundPlaying(true)
                }

                override fun onAfterPlayback() {
                    if (isAdded)
                        binding.wordCard.setSoundPlaying(false)
                }
            })
            playAudio(soundFile.absolutePath)
        }
    }

    private fun NextWordCardView.bindWordCard(model: NextWordCardTraining) {
        setWordText(model.word)
        setTranslationText(model.translation)
        setContextText(model.context)
        setContextTranslationText(model.contextTranslation)
        // The image is loaded only when a URL is present; otherwise the card keeps whatever its
        // default image is.
        model.imgURL?.run { loadWordImage { it.downloadImage(model.imgURL) } }
        // Only SUCCESS gets the bold green border; FAILED and null keep the card's default stroke.
        if (state == State.SUCCESS) {
            setStrokeWidth(resources.getDimensionPixelSize(R.dimen.neo_stroke_width_bold))
            setStrokeColor(resources.getColor(R.color.next_green, context.theme))
        }
    }

    private fun getHintText() = when (state) {
        State.SUCCESS -> R.string.next_word_training_word_card_mechanics_passed_hint
        State.FAILED -> R.string.next_word_training_word_card_mechanics_failed_hint
        null -> R.string.next_word_training_word_card_mechanics_hint
    }

    // Hands the card state to the parent fragment once this fragment is resumed.
    private fun setCardShownResult(state: State): Job =
        lifecycleScope.launchWhenResumed {
            // The result reuses the STATE_KEY name, so the parent reads the state the same way
            // this fragment reads its arguments.
            parentFragmentManager.setFragmentResult(
                WORD_CARD_SHOWN_REQUEST_KEY,
                bundleOf(
                    "STATE_KEY" to state
                )
            )
        }

    // Enum values are Serializable, which lets them go through putSerializable and back through
    // the cast in state.
    enum class State { SUCCESS, FAILED }

    companion object {
        const val WORD_CARD_SHOWN_REQUEST_KEY = "WORD_CARD_SHOWN_REQUEST_KEY"

        fun newInstance(
            wordId: Long,
            state: State? = null,
        ) = NextWordCardTrainingMechanicsFragment().apply {
            // The state is added to the argument bundle that putArgs returns; a null state is
            // stored as null and is read back as null.
            arguments = putArgs(wordId).apply {
                putSerializable("STATE_KEY", state)
            }
        }
    }
}
