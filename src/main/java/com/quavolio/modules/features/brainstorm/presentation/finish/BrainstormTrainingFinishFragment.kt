/*
 * Shows the result screen after a brainstorm training by rendering each UIState and reacting to
 * each Action from its view model. State controls the loader, content and network-error views, the
 * summary message and the word list. Actions show an error dialog or have the navigator close or
 * restart the training. Button taps only notify the view model, so navigation waits for its
 * answering Action.
 */
package com.quavolio.modules.features.brainstorm.presentation.finish

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.content.res.Plurals
import com.quavolio.commonui.view.WordTrainingResultView
import com.quavolio.modules.features.brainstorm.di.finish.BrainstormTrainingFinishComponent
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingFinishFragment
import com.quavolio.android.utils.DialogUtils
import javax.inject.Inject

class BrainstormTrainingFinishFragment :
    BaseTrainingFinishFragment<BrainstormTrainingFinishViewModel.UIState, BrainstormTrainingFinishViewModel.Action>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    override val viewModel: BrainstormTrainingFinishViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is set before anything reads the lazy
        // viewModel delegate that needs it.
        ComponentManager.getInstance().getAppComponent()
            .let { BrainstormTrainingFinishComponent.create(it) }
            .inject(this)
        super.onAttach(context)
    }

    override fun headerDrawableRes(): Int = R.drawable.ic_brainstorm

    override fun handleState(state: BrainstormTrainingFinishViewModel.UIState) {
        binding.loader.isVisible = state.isLoading
        showContent(state.isHaveContent)
        binding.networkErrorView.root.isVisible = state.isNoInternetError

        // With no words the previous message stays; with 3 words it shows 3 and the plural form
        // for 3, parsed from HTML.
        if (state.words.isNotEmpty()) {
            binding.resultView.messageText = HtmlCompat.fromHtml(
                getString(
                    R.string.word_training_result_view_message_text,
                    state.words.size,
                    Plurals.getQuantityString(resources, R.plurals.brainstorm_words_learned, state.words.size)
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        // Each word becomes a result row whose icon comes from its training status, and an empty
        // list clears the rows.
        adapter.submitList(state.words.map {
            WordTrainingResultView.BaseWordModel(it.id, it.word, it.translation, it.trainingStatus.drawableIcon)
        })
    }

    override fun handleEvent(event: BrainstormTrainingFinishViewModel.Action) = when (event) {
        BrainstormTrainingFinishViewModel.Action.ShowError -> showErrorDialog()
        BrainstormTrainingFinishViewModel.Action.ClosetTraining -> navigator.closeTraining()
        BrainstormTrainingFinishViewModel.Action.RepeatTraining -> navigator.startTraining()
    }

    override fun onCloseTraining(view: View) {
        viewModel.onCloseTraining()
    }

    override fun onRepeatTraining(view: View) {
        viewModel.onRepeatTraining()
    }

    private fun showErrorDialog() {
        // A detached fragment has no context, so no dialog is shown then.
        context?.let {
            DialogUtils.showNoInternetTrainingResultsNotSavedError(
                it, R.style.Theme_QuavoLio_AlertDialog_CancelTraining
            )
        }
    }

    private fun showContent(isShow: Boolean) {
        binding.content.isVisible = isShow
        // The continue button appears only when content is shown and isRepeatable is true.
        binding.continueButton.isVisible = isRepeatable && isShow
    }

    companion object {
        fun newInstance(
            isRepeatable: Boolean = true,
        ) = BrainstormTrainingFinishFragment().apply {
            // The flag is kept in arguments, which Android restores when it re-creates the
            // fragment.
            arguments = putArgs(isRepeatable)
        }
    }
}
