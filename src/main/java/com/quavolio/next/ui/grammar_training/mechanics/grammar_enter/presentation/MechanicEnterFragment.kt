/*
 * Shows the enter mechanic. Typed text goes to the view model on every change, and the check
 * button asks it to check the answer. Each state redraws the sentence and swaps the edit field for
 * the answer text once a status exists. The result is then reported to the activity's training
 * with the ENTER mechanic.
 */
package com.quavolio.next.ui.grammar_training.mechanics.grammar_enter.presentation

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentMechanicEnterBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.ui.grammar_training.GrammarTrainingViewModel
import com.quavolio.next.ui.grammar_training.common.bindMechanicResult
import com.quavolio.next.ui.grammar_training.common.bindSentence
import com.quavolio.next.ui.grammar_training.common.mechanicViewModelFactory
import com.quavolio.next.ui.grammar_training.common.sentenceViews
import com.quavolio.next.ui.grammar_training.common.showMechanicError

/** Mechanic "enter": the sentence with a gap the user types the answer into, then checks it. */
class MechanicEnterFragment :
    BaseFragment<MechanicEnterViewModel.UiState, MechanicEnterViewModel.UiEvent>(R.layout.fragment_mechanic_enter) {

    override val viewModel: MechanicEnterViewModel by viewModels { mechanicViewModelFactory(::MechanicEnterViewModel) }
    private val trainingViewModel: GrammarTrainingViewModel by activityViewModels { GrammarTrainingViewModel.Factory }
    private val binding by viewBindingFragment(FragmentMechanicEnterBinding::bind)

    override fun initView() {
        // Every edit, including the one made by setText in handleState, reaches onAnswerEntered; a
        // null Editable becomes an empty string.
        binding.input.sentenceViews().answerEditText.doAfterTextChanged { viewModel.onAnswerEntered(it?.toString().orEmpty()) }
        binding.check.setOnClickListener { viewModel.checkAnswer() }
    }

    override fun handleState(state: MechanicEnterViewModel.UiState) = with(binding) {
        loader.isVisible = state.isLoading
        val model = state.trainingModel
        task.text = model?.translate
        val sentence = input.sentenceViews()
        // The word slot gets null; the word appears as the edit field's hint instead.
        sentence.bindSentence(model?.leftSentence, model?.rightSentence, null, state.status, model?.answer, state.userAnswer)
        // Before a check the field is editable; once a status exists, the fixed answer text takes
        // its place.
        sentence.answerText.isVisible = state.status != null
        sentence.answerEditText.isVisible = state.status == null
        sentence.answerEditText.hint = model?.word
        // An answer the view model gives (test mode) is put into the empty field.
        if (sentence.answerEditText.text.isNullOrEmpty() && state.userAnswer.isNotEmpty()) {
            // Writing only into an empty field keeps the user's own typing from being replaced
            // each time a state arrives.
            sentence.answerEditText.setText(state.userAnswer)
        }
        // Disabled once a status exists, so a checked answer cannot be sent again from this
        // button.
        check.isEnabled = state.isEnableButton && state.status == null
        // As in the other mechanics, a missing model id skips the report.
        message.bindMechanicResult(state.status, model?.answer) { status ->
            trainingViewModel.onMechanicResult(model?.id ?: return@bindMechanicResult, GrammarMechanicsDomain.ENTER, status)
        }
    }

    override fun handleEvent(event: MechanicEnterViewModel.UiEvent) {
        when (event) {
            MechanicEnterViewModel.UiEvent.ErrorAction -> showMechanicError()
        }
    }
}
