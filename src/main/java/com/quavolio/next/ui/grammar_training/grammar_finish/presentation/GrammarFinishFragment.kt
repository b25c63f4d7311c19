/*
 * Shows the result screen after a grammar training. It injects a factory, builds the view model
 * from it, renders loading, content and score from the view model's state, and turns view model
 * events into navigation or an error dialog. Button clicks only notify the view model, which
 * answers with CloseTraining or RepeatTraining events that are handled here. The score becomes one
 * whole-number percentage that drives the rating image, the message and the button layout. Whether
 * the repeat button shows depends on both loaded content and a boolean argument.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.presentation

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.content.res.Plurals
import com.quavolio.android.databinding.FragmentGrammarFinishBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.ui.dialog.showAlertDialogWithOneButton
import com.quavolio.next.core.utils.extension.setTextWithGradientColor
import com.quavolio.next.ui.grammar_training.grammar_finish.di.GrammarFinishComponent
import com.quavolio.next.ui.grammar_training.grammar_get_training.presentation.GrammarGetTrainingDialog

import javax.inject.Inject

class GrammarFinishFragment :
    BaseFragment<GrammarFinishViewModel.UIState, GrammarFinishViewModel.UiEvent>(R.layout.fragment_grammar_finish) {

    companion object {
        /**
         * Argument key for the repeat flag. When the key is absent, training counts as repeatable.
         */
        private const val IS_REPEATABLE_KEY = "IS_REPEATABLE_KEY"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val viewModel by viewModels<GrammarFinishViewModel> { factory }
    private val binding by viewBindingFragment(FragmentGrammarFinishBinding::bind)

    // Training can be repeated unless the caller explicitly disables it
    private val isRepeatable: Boolean by lazy {
        // The true default covers both a null arguments bundle and a missing key. The value is
        // read once, on first use in showContent.
        arguments?.getBoolean(IS_REPEATABLE_KEY, true) ?: true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before viewModel is first touched. The viewModels delegate
        // reads factory, and reading the lateinit field before injection would throw.
        GrammarFinishComponent.create().inject(this)
    }

    override fun initView() {
        super.initView()
        binding.exitButton.setOnClickListener { viewModel.onCloseTraining() }
        binding.continueButton.setOnClickListener { viewModel.onRepeatTraining() }
        initToolbar()
        // Back finishes the whole activity, unlike the exit button, which only pops back to the
        // topics screen.
        setBackPressedListener { requireActivity().finish() }
    }

    override fun handleState(state: GrammarFinishViewModel.UIState) {
        with(binding) {
            loader.isVisible = state.isLoading
            // This runs on every state and resets continueButton visibility.
            // initChooseAnotherTopicButton must run after it so that a 100% result can hide the
            // button again.
            showContent(state.isHaveContent)
            state.grammarResult?.let { result ->
                val successPercent = if (result.totalSteps == 0) 0 else result.correctSteps * 100 / result.totalSteps
                title.setText(result.tenseName)
                initRatingView(successPercent)
                initRatingText(result.correctSteps, result.totalSteps)
                initRatingSubtext(result.correctSteps)
                initMessageText(successPercent)
                initChooseAnotherTopicButton(successPercent)
            }
        }
    }

    override fun handleEvent(event: GrammarFinishViewModel.UiEvent) {
        when (event) {
            GrammarFinishViewModel.UiEvent.ShowError -> showErrorDialog()
            GrammarFinishViewModel.UiEvent.CloseTraining -> closeTraining()
            GrammarFinishViewModel.UiEvent.RepeatTraining -> repeatTraining()
        }
    }

    private fun initToolbar() = with(binding) {
        toolbar.inflateMenu(R.menu.action_next_contact_support)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.support -> {
                    findNavController().navigate(R.id.action_global_userSupportFragment)
                    true
                }

                else -> false
            }
        }
    }

    private fun initRatingView(rating: Int) = with(binding) {
        ratingImage.setRating(rating)
    }

    private fun initRatingText(successItem: Int, totalItem: Int) = with(binding) {
        ratingText.setTextWithGradientColor(
            text = getString(R.string.fragment_grammar_finish_rating_text, successItem, totalItem),
            startColor = R.color.next_main1,
            endColor = R.color.slate_blue
        )
    }

    private fun initRatingSubtext(successItem: Int) = with(binding) {
        ratingSubtext.setTextWithGradientColor(
            text = Plurals.getQuantityStringRu(
                resources,
                R.plurals.grammar_finish_rating_subtext_plurals,
                successItem
            ),
            startColor = R.color.next_main1,
            endColor = R.color.slate_blue
        )
    }

    private fun initMessageText(successPercent: Int) = with(binding) {
        // 33 to 65 picks the _30 text, 66 to 99 picks _60, exactly 100 picks _100, and everything
        // else, including 0 to 32, picks _0. Example: 1 of 3 gives 33, so the _30 text shows.
        val textResId = when {
            (successPercent in 33 until 66) ->
                R.string.grammar_finish_message_text_success_percent_30
            (successPercent in 66 until 100) ->
                R.string.grammar_finish_message_text_success_percent_60
            (successPercent == 100) ->
                R.string.grammar_finish_message_text_success_percent_100
            else -> R.string.grammar_finish_message_text_success_percent_0
        }
        message.setText(textResId)
    }

    private fun initChooseAnotherTopicButton(successPercent: Int) = with(binding) {
        // At a perfect score the repeat option is dropped, and the exit button is restyled as the
        // primary continue action. Lower scores leave both buttons as they are.
        if (successPercent == 100) {
            continueButton.isVisible = false
            // The restyle is deferred to the view's message queue. It is skipped if no context is
            // available by then.
            exitButton.post {
                exitButton.context?.let { context ->
                    exitButton.setBackgroundResource(R.drawable.bg_next_submit_button_background)
                    exitButton.setTextColor(ContextCompat.getColor(context, R.color.next_white_1))
                    exitButton.setText(R.string.fragment_grammar_finish_continue_button_text)
                }
            }
        }
    }

    private fun showContent(isShow: Boolean) = with(binding) {
        groupContent.isVisible = isShow
        // The repeat button needs both loaded content and the repeatable argument.
        continueButton.isVisible = isRepeatable && isShow
    }

    private fun showErrorDialog() {
        context?.let { ctx ->
            showAlertDialogWithOneButton(
                context = ctx,
                messageText = getString(R.string.next_neo_dictionary_unknown_error_message),
                positiveButtonText = getString(R.string.next_neo_grammar_welcome_ok),
                isCancelable = true,
                onPositivePressed = { activity?.finish() }
            )
        }
    }

    private fun closeTraining() {
        // Pops every destination above the topics screen, keeping the topics screen itself because
        // inclusive is false.
        findNavController().popBackStack(R.id.grammarTrainingTopicsFragment, false)
    }

    private fun repeatTraining() {
        // Opens the get-training dialog, passing the after-finish mode under a literal string key.
        findNavController().navigate(
            R.id.action_global_grammarGetTrainingDialog,
            bundleOf(
                "GET_TRAINING_DIALOG_MODE_KEY" to
                        GrammarGetTrainingDialog.Companion.GetTrainingDialogMode.AFTER_FINISH_SCREEN
            )
        )
    }
}
