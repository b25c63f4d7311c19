/*
 * Shows the make mechanic: chip taps go to the view model, and each state redraws the task, the
 * sentence built so far and the chips. The result callback sends the view model's progress
 * analytic before reporting the result to the activity's training with the MAKE mechanic.
 */
package com.quavolio.next.ui.grammar_training.mechanics.grammar_make.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentMechanicMakeBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterClickListener
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.ui.grammar_training.GrammarTrainingViewModel
import com.quavolio.next.ui.grammar_training.common.bindMechanicResult
import com.quavolio.next.ui.grammar_training.common.mechanicViewModelFactory
import com.quavolio.next.ui.grammar_training.common.sentenceViews
import com.quavolio.next.ui.grammar_training.common.showMechanicError
import com.quavolio.next.ui.grammar_training.models.MechanicMakeModel

/** Mechanic "make": the sentence is built word by word from the word chips. */
class MechanicMakeFragment :
    BaseFragment<MechanicMakeViewModel.UiState, MechanicMakeViewModel.UiEvent>(R.layout.fragment_mechanic_make) {

    override val viewModel: MechanicMakeViewModel by viewModels { mechanicViewModelFactory(::MechanicMakeViewModel) }
    private val trainingViewModel: GrammarTrainingViewModel by activityViewModels { GrammarTrainingViewModel.Factory }
    private val binding by viewBindingFragment(FragmentMechanicMakeBinding::bind)

    /** The model whose chips the word list shows. */
    private var shownModel: MechanicMakeModel? = null

    override fun initView() {
        // Only textStart is used, for the sentence built so far, so the other sentence views are
        // hidden.
        with(binding.input.sentenceViews()) {
            answerEditText.isVisible = false
            answerText.isVisible = false
            answerWrong.isVisible = false
            textEnd.isVisible = false
        }
        binding.wordList.setCharacterClickListener(object : NextCharacterClickListener {
            override fun onItemClick(listItem: NextCharacterInputModel) = viewModel.onItemClick(listItem)
        })
    }

    override fun handleState(state: MechanicMakeViewModel.UiState) = with(binding) {
        loader.isVisible = state.isLoading
        val model = state.trainingModel
        task.text = model?.translate
        // The whole answer built so far goes into the leading text view, replacing its text on
        // each state.
        input.sentenceViews().textStart.text = state.userAnswerText
        // Chips are reset only when a different model object arrives (identity, not equality), so
        // states from chip taps on the same model do not call setCharacters again.
        if (model != null && model !== shownModel) {
            shownModel = model
            wordList.setCharacters(model.chipAnswers)
        }
        // The expected answer shown here is the sentence template, not a single word as in the
        // other mechanics.
        message.bindMechanicResult(state.status, model?.sentenceTemplate) { status ->
            viewModel.sendTrainingTaskGroupProgressAnalytic(status)
            trainingViewModel.onMechanicResult(model?.id ?: return@bindMechanicResult, GrammarMechanicsDomain.MAKE, status)
        }
    }

    override fun handleEvent(event: MechanicMakeViewModel.UiEvent) {
        when (event) {
            MechanicMakeViewModel.UiEvent.ErrorAction -> showMechanicError()
        }
    }
}
