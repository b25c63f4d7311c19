/*
 * Shows the choose mechanic from its own view model's state and hands the result to the activity's
 * training. initView hides the typed-answer field and sends option taps to the view model.
 * handleState redraws the loader, task, sentence, options and result on each state. Once a result
 * is shown, bindMechanicResult's callback reports it with the model's id and the CHOOSE mechanic,
 * and the error event shows the shared mechanic error.
 */
package com.quavolio.next.ui.grammar_training.mechanics.grammar_choose.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentMechanicChooseBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswer
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerClickListener
import com.quavolio.next.ui.grammar_training.GrammarTrainingViewModel
import com.quavolio.next.ui.grammar_training.common.bindMechanicResult
import com.quavolio.next.ui.grammar_training.common.bindSentence
import com.quavolio.next.ui.grammar_training.common.mechanicViewModelFactory
import com.quavolio.next.ui.grammar_training.common.sentenceViews
import com.quavolio.next.ui.grammar_training.common.showMechanicError

/** Mechanic "choose": the sentence with a gap and the options to fill it with. */
class MechanicChooseFragment :
    BaseFragment<MechanicChooseViewModel.UiState, MechanicChooseViewModel.UiEvent>(R.layout.fragment_mechanic_choose) {

    override val viewModel: MechanicChooseViewModel by viewModels { mechanicViewModelFactory(::MechanicChooseViewModel) }
    private val trainingViewModel: GrammarTrainingViewModel by activityViewModels { GrammarTrainingViewModel.Factory }
    private val binding by viewBindingFragment(FragmentMechanicChooseBinding::bind)

    /** The options given to the buttons, which colour the picked one themselves. */
    private var shownOptions: List<NextAnswer>? = null

    override fun initView() {
        // The answer is picked, not typed, so the edit field stays hidden for this mechanic.
        binding.input.sentenceViews().answerEditText.isVisible = false
        binding.buttons.setAnswerClickListener(object : NextAnswerClickListener {
            override fun onAnswerClick(item: NextAnswer) = viewModel.onAnswerClick(item)
        })
    }

    override fun handleState(state: MechanicChooseViewModel.UiState) = with(binding) {
        loader.isVisible = state.isLoading
        val model = state.trainingModel
        task.text = model?.translate
        input.sentenceViews().bindSentence(
            model?.leftSentence, model?.rightSentence, model?.word, state.status, model?.answer, state.userAnswer
        )
        // Once an answer has a status, the list is left alone so the buttons keep the colouring
        // they applied; while unanswered, an equal list is not sent again.
        if (state.status == null && state.options != shownOptions) {
            shownOptions = state.options
            buttons.submitList(state.options)
        }
        // Without a model id the result is not reported: the labelled return leaves only the
        // callback.
        message.bindMechanicResult(state.status, model?.answer) { status ->
            trainingViewModel.onMechanicResult(model?.id ?: return@bindMechanicResult, GrammarMechanicsDomain.CHOOSE, status)
        }
    }

    override fun handleEvent(event: MechanicChooseViewModel.UiEvent) {
        when (event) {
            MechanicChooseViewModel.UiEvent.ErrorAction -> showMechanicError()
        }
    }
}
