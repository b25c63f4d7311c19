/*
 * Shows the result screen after a word training. The fragment reads the training type from its
 * arguments and builds its injection graph with that type before it attaches. It then renders the
 * view model's state as a loader, the content, a network error view and a list of words. Button
 * clicks go to the view model, which sends back actions that the fragment turns into navigation or
 * an error dialog. The header icon depends on the training type.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.content.res.Plurals
import com.quavolio.modules.features.neo_word_trainings.trainings.di.finish.DaggerWordTrainingFinishComponent
import com.quavolio.modules.features.neo_word_trainings.trainings.di.finish.WordTrainingFinishModule
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingFinishFragment
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishViewModel.Action
import com.quavolio.android.utils.DialogUtils
import javax.inject.Inject

class WordTrainingFinishFragment :
    BaseTrainingFinishFragment<WordTrainingFinishViewModel.UIState, Action>() {
    companion object {
        private const val TRAINING_TYPE_KEY: String = "TRAINING_TYPE_KEY"
        /**
         * Adds the type to the bundle built by putArgs(isRepeatable), so both values travel in the
         * same arguments; isRepeatable is true unless a caller passes false.
         */
        fun newInstance(
            isRepeatable: Boolean = true,
            type: WordTraining.Type,
        ): WordTrainingFinishFragment {
            return WordTrainingFinishFragment().apply {
                arguments = putArgs(isRepeatable).apply {
                    putSerializable(TRAINING_TYPE_KEY, type)
                }
            }
        }
    }

    /**
     * The fragment must be created through newInstance, because this non-null cast needs the type
     * in the arguments.
     */
    val type: WordTraining.Type
        get() = arguments?.getSerializable(TRAINING_TYPE_KEY) as WordTraining.Type

    override val viewModel: WordTrainingFinishViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Injection runs before super.onAttach, so factory is set before the viewModel delegate is
     * first read, and the graph gets the training type.
     */
    override fun onAttach(context: Context) {
        DaggerWordTrainingFinishComponent.builder().trainingType(type)
            .wordTrainingFinishModule(WordTrainingFinishModule())
            .appComponent(ComponentManager.getInstance().getAppComponent()).build()
            .inject(this)
        super.onAttach(context)
    }

    /**
     * Any type other than these three gets the audio icon.
     */
    override fun headerDrawableRes(): Int {
        return when (type) {
            WordTraining.Type.PUZZLE -> R.drawable.ic_word_builder
            WordTraining.Type.WORD_TRANSLATE -> R.drawable.ic_word_translation
            WordTraining.Type.TRANSLATE_WORD -> R.drawable.ic_translation_word
            else -> R.drawable.ic_audio_training
        }
    }

    override fun handleState(state: WordTrainingFinishViewModel.UIState) {
        binding.loader.isVisible = state.isLoading
        showContent(state.isHaveContent)
        binding.networkErrorView.root.isVisible = state.isNoInternetError

        // The message is rebuilt only when words exist, so an empty list leaves the earlier text
        // in place. For example, 3 words puts the count 3 and the plural form for 3 into the
        // string, which is then parsed as compact HTML.
        if (state.words.isNotEmpty()) {
            binding.resultView.messageText = (
                HtmlCompat.fromHtml(
                    getString(
                        R.string.word_training_result_view_message_text,
                        state.words.size,
                        Plurals.getQuantityString(
                            resources,
                            R.plurals.brainstorm_words_learned,
                            state.words.size
                        )
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }

        // The list is submitted even when empty, so the list is cleared.
        adapter.submitList(state.words)
    }

    /**
     * Clicks only reach the view model, and navigation happens when it sends back the matching
     * action.
     */
    override fun handleEvent(event: Action) {
        when (event) {
            Action.ShowError -> showErrorDialog()
            Action.ClosetTraining -> navigator.closeTraining()
            Action.RepeatTraining -> navigator.startTraining()
        }
    }

    override fun onCloseTraining(view: View) {
        viewModel.onCloseTraining()
    }

    override fun onRepeatTraining(view: View) {
        viewModel.onRepeatTraining()
    }

    private fun showErrorDialog() {
        // No dialog is shown once the fragment is detached, because context is null then.
        context?.let {
            DialogUtils.showNoInternetTrainingResultsNotSavedError(it, R.style.Theme_QuavoLio_AlertDialog_CancelTraining)
        }
    }

    private fun showContent(isShow: Boolean) {
        binding.content.isVisible = isShow
        // The continue button needs both conditions, so a repeatable training still hides it while
        // there is no content, such as during loading or a network error.
        binding.continueButton.isVisible = isRepeatable && isShow
    }
}
