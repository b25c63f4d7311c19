/*
 * Runs a repetition training session. The view model is injected in onAttach and started in
 * onViewCreated. UiState drives the progress bar, a plural hint, and the loader and error
 * visibility, while one-off UiEvents open dialogs, swap word mechanics or leave the screen. Child
 * dialogs and the mechanics fragment report back through childFragmentManager fragment results
 * keyed by string constants, and each handler forwards the outcome to the view model as start,
 * start flow, skip, status update or finish. Each word's mechanics fragment replaces the previous
 * one in a single container, and the finish screen is reached through navigation with a skipped
 * flag.
 */
package com.quavolio.next.ui.repetition_training.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.quavolio.android.R
import com.quavolio.android.content.res.Plurals
import com.quavolio.android.databinding.FragmentRepetitionTrainingFlowBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.training.WordTrainingStatus
import com.quavolio.next.core.ui.dialog.WarningDialog
import com.quavolio.next.core.utils.bindError
import com.quavolio.next.ui.repetition_training.di.RepetitionTrainingFlowComponent
import com.quavolio.next.ui.repetition_training.presentation.countdown.RepetitionTrainingCountDownDialog
import com.quavolio.next.ui.repetition_training.presentation.description.RepetitionTrainingDescriptionDialog
import com.quavolio.next.ui.repetition_training.presentation.mechanics.RepetitionTrainingMechanicsFragment
import com.quavolio.next.ui.repetition_training.presentation.mechanics.ShowingWarningDialogListener
import javax.inject.Inject

class RepetitionTrainingFlowFragment : BaseFragment<UiState, UiEvent>(R.layout.fragment_repetition_training_flow) {

    companion object {
        const val KEY_IS_REPEAT_AGAIN = "is_repeat_again"

        fun newInstance() = RepetitionTrainingFlowFragment()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val viewModel: RepetitionTrainingFlowViewModel by viewModels { factory }

    private val binding: FragmentRepetitionTrainingFlowBinding by viewBindingFragmentWithCallbacks({ fragment ->
        FragmentRepetitionTrainingFlowBinding.bind(fragment.requireView())
    }, emptyVbCallback())

    /**
     * Missing arguments or a missing key both yield false. It is read in onAttach to build the
     * component, so the argument must be set before the fragment is attached.
     */
    private val isRepeatAgain: Boolean
        get() = arguments?.getBoolean(KEY_IS_REPEAT_AGAIN) ?: false

    override fun onAttach(context: Context) {
        // Injection must come before the view model is first touched, because the viewModels
        // factory lambda reads the lateinit factory lazily and would throw if it were still unset.
        RepetitionTrainingFlowComponent.create(isRepeatAgain).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts initialisation again.
        viewModel.startInit()
    }

    override fun initView() {
        setupToolbar()
        setTrainingResultListener()
        setTrainingResultErrorListener()
        setWarningDialogResultListener()
        setDescriptionDialogListener()
        setCountDownDialogListener()

        // The system back press leads to the same close confirmation as the toolbar navigation
        // icon.
        setBackPressedListener { showWarningDialog() }

        // Tapping the error view retries through the same entry point as the description dialog's
        // start choice.
        binding.errorView.setOnClickListener { viewModel.onStartTraining() }
    }

    override fun handleState(state: UiState) = with(binding) {

        progressBar.setSmoothProgress(state.progress)
        // The plural form is chosen by wordsLeftCount and the same count is then substituted into
        // it, so 1 and 5 pick different string forms.
        hintText.text = String.format(
            Plurals.getQuantityString(
                resources,
                R.plurals.next_repetition_training_hint,
                state.wordsLeftCount
            ),
            state.wordsLeftCount
        )

        loader.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's layout space while the loader shows.
        content.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE

        bindLoadingError(state.loadingError)
    }

    override fun handleEvent(event: UiEvent) = when (event) {
        UiEvent.ErrorAction         -> showErrorDialog()
        is UiEvent.ShowMechanics    -> showMechanics(event.wordId)
        is UiEvent.TrainingFinished -> showFinishScreen(event.isSkipped)
        UiEvent.TrainingClosed      -> requireActivity().finish()
        UiEvent.ShowTrainingCountDown -> showCountDownDialog()
        UiEvent.ShowTrainingDescription -> showDescriptionDialog()
    }

    private fun bindLoadingError(throwable: Throwable?) {
        // A null throwable skips binding and hides the error view.
        throwable?.let { binding.errorView.bindError(it) }
        binding.errorView.visibility = if (throwable != null) View.VISIBLE else View.GONE
    }

    private fun showDescriptionDialog() {
        RepetitionTrainingDescriptionDialog
            .newInstance()
            .show(childFragmentManager, WarningDialog::class.simpleName)
    }

    private fun setDescriptionDialogListener() {
        // The result's boolean is stored under the same string as the request key. A value of true
        // starts training, while false or an absent value (getBoolean defaults to false) skips it.
        childFragmentManager.setFragmentResultListener(
            "DESCRIPTION_RESULT_REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val isStart = result.getBoolean("DESCRIPTION_RESULT_REQUEST_KEY")

            if (isStart) {
                viewModel.onStartTraining()
            } else {
                onSkipTraining()
            }
        }
    }

    private fun showCountDownDialog() {

        // The training is skipped when the fragment is not resumed
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            onSkipTraining()
            return
        }

        RepetitionTrainingCountDownDialog
            .newInstance()
            .show(childFragmentManager, RepetitionTrainingCountDownDialog::class.simpleName)
    }

    private fun setCountDownDialogListener() {
        childFragmentManager.setFragmentResultListener(
            "COUNT_DOWN_DIALOG", viewLifecycleOwner) { _, result ->
            val isStart = result.getBoolean("COUNT_DOWN_DIALOG")

            if (isStart) {
                // A confirmed countdown calls onStartTrainingFlow, which differs from the
                // onStartTraining used by the description dialog and the error retry.
                viewModel.onStartTrainingFlow()
            } else {
                onSkipTraining()
            }
        }
    }

    private fun showFinishScreen(isTrainingSkipped: Boolean) {
        // The skipped flag reaches the finish destination under "KEY_IS_TRAINING_SKIPPED".
        findNavController().navigate(
            R.id.action_repetitionTrainingFlowFragment_to_repetitionTrainingFinishFragment,
            bundleOf("KEY_IS_TRAINING_SKIPPED" to isTrainingSkipped)
        )
    }

    private fun showMechanics(wordId: Long) {
        // Reads isFirst from the state current at the moment the ShowMechanics event is handled.
        val isFirstWord = viewModel.uiState.value.isFirst
        showTrainingMechanics(wordId, isFirstWord)
    }

    private fun showTrainingMechanics(wordId: Long, isFirstWord: Boolean = false) {
        // The block suspends until the lifecycle is at least RESUMED, so the replace transaction
        // is deferred while the fragment is paused or stopped.
        lifecycleScope.launchWhenResumed {
            replaceFragment(RepetitionTrainingMechanicsFragment.newInstance(wordId), isFirstWord)
        }
    }

    private fun setupToolbar(): MaterialToolbar = binding.toolbar.apply {
        setNavigationOnClickListener {
            showWarningDialog()
        }
    }

    private fun onTrainingResultError() {
        viewModel.finishTraining()
    }

    private fun onSkipTraining() {
        viewModel.skipTraining()
    }

    private fun replaceFragment(fragment: Fragment, isFirstWord: Boolean = false) {
        childFragmentManager.commit {
            // The first word appears without animation, and later words slide in from the right.
            // The last two animations apply when popping the back stack.
            if (!isFirstWord) {
                setCustomAnimations(
                    R.anim.slide_in_right_with_fade,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left_with_fade,
                    R.anim.slide_out_right
                )
            }
            // The tag is the fragment's class simple name, which getMechanicsFragment uses for
            // lookup.
            replace(
                binding.mechanicsContainer.id,
                fragment,
                fragment::class.simpleName
            )
        }
    }

    private fun showWarningDialog() {
        WarningDialog
            .newInstance(
                R.string.next_close_training_warning_dialog_text,
                R.string.next_close_training_warning_dialog_submit_button_text,
                R.string.next_close_training_warning_dialog_close_button_text
            )
            .show(
                childFragmentManager,
                WarningDialog::class.simpleName
            )

        // Tells the current mechanics fragment that a dialog covers it. Nothing happens when no
        // such fragment is attached.
        getMechanicsFragment()?.shownDialog()
    }

    private fun setWarningDialogResultListener() {
        childFragmentManager.setFragmentResultListener(
            "WARNING_DIALOG", viewLifecycleOwner) { _, result ->
            val isSubmit = result.getBoolean("WARNING_DIALOG_SUBMIT_RESULT_KEY")

            // Submitting the warning confirms leaving, which skips the training. Dismissing it
            // tells the mechanics fragment the dialog is gone.
            if (isSubmit) {
                onSkipTraining()
            } else {
                getMechanicsFragment()?.hiddenDialog()
            }
        }
    }

    private fun setTrainingResultListener() {
        // Registered with the fragment itself as the owner, not viewLifecycleOwner, so word
        // results are still received across view recreation until the fragment is destroyed.
        childFragmentManager.setFragmentResultListener(
            "TRAINING_RESULT_REQUEST_KEY", this) { _, result ->
            viewModel.updateTrainingStatus(
                wordId = result.getLong("WORD_ID_KEY"),
                status = result.getSerializable("STATE_KEY") as WordTrainingStatus
            )
        }
    }

    private fun setTrainingResultErrorListener() {
        childFragmentManager.setFragmentResultListener(
            "TRAINING_ERROR_REQUEST_KEY", viewLifecycleOwner) { _, _ ->
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        // Pressing the single button finishes the training through the view model.
        DialogUtils.showAlertDialogWithOneButton(
            requireContext(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog,
            getString(R.string.next_neo_dictionary_unknown_error_message),
            getString(R.string.next_neo_grammar_welcome_ok)
        ) { _, _ ->
            onTrainingResultError()
        }
    }
    
    /**
     * Returns null when no fragment carries the mechanics tag or when the found fragment does not
     * implement ShowingWarningDialogListener.
     */
    private fun getMechanicsFragment(): ShowingWarningDialogListener? {
        return childFragmentManager.findFragmentByTag(RepetitionTrainingMechanicsFragment::class.simpleName)
            as? ShowingWarningDialogListener
    }
}
