/*
 * Runs the puzzle mechanic's screen by rendering PuzzleTrainingViewModel's state and reacting to
 * its events. The view model is built from the app component's word training repository through a
 * local factory, not an injected one. Letter taps go to the view model, and each state emission
 * redraws the card, the letters and the built answer. Once the answer is decided, the card shows
 * the verdict before setResult is called.
 */
package com.quavolio.modules.features.neo_word_trainings.word_puzzle_mechanics.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentPuzzleTrainingBinding
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.BaseTrainingMechanicsFragment
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

/**
 * Screen of the puzzle mechanic: the card shows the translation, the user picks the word's letters
 * in order and the word is built under the card; a wrong letter shakes the card.
 */
class PuzzleTrainingFragment : BaseTrainingMechanicsFragment(R.layout.fragment_puzzle_training) {

    override val trainingType get() = WordTraining.Type.PUZZLE

    /**
     * viewModels keeps one instance in the fragment's ViewModelStore, so the initializer runs only
     * when none exists yet and the view model outlives configuration changes.
     */
    private val viewModel by viewModels<PuzzleTrainingViewModel> {
        viewModelFactory {
            initializer { PuzzleTrainingViewModel(ComponentManager.getInstance().appComponent.providesWordTrainingRepository()) }
        }
    }

    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentPuzzleTrainingBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The word is loaded only on first creation; after a configuration change the retained
        // view model already holds it. A null wordId loads nothing.
        if (savedInstanceState == null) {
            wordId?.let { viewModel.onViewCreated(it) }
        }
        binding.hintText.setText(R.string.fragment_puzzle_training_hint_text)
        // The card's sound image is hidden on this screen.
        binding.trainingWordCard.setSoundImageVisibility(View.GONE)
        binding.characterList.setCharacterClickListener { viewModel.onCharacterClicked(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.loader.isVisible = state.isLoading
            binding.trainingWordCard.setWordText(state.word.translation)
            binding.characterList.setCharacters(state.word.characters)
            binding.editWord.commonuiWord.text = state.answer
            // NONE means no verdict yet; PASSED or FAILED leads to showResult.
            if (state.stateAnswer != WordTraining.State.NONE) showResult(state.stateAnswer)
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                PuzzleTrainingViewModel.Action.WrongCharacter -> binding.trainingWordCard.setAnswerIsWrong()
                PuzzleTrainingViewModel.Action.ErrorAction -> setErrorResult()
            }
        })
    }

    /**
     * Marks the card correct for PASSED and wrong for any other state, then calls setResult after
     * 700 ms; if the view is already gone, nothing is posted.
     */
    private fun showResult(state: WordTraining.State) {
        if (state == WordTraining.State.PASSED) binding.trainingWordCard.setAnswerIsCorrect()
        else binding.trainingWordCard.setAnswerIsWrong()
        // The built word and its result stay in sight a moment before the next word.
        view?.postDelayed({ setResult(state) }, 700L)
    }

    companion object {
        fun newInstance(wordId: Int): PuzzleTrainingFragment {
            // The word id travels in the fragment's arguments, which survive recreation of the
            // fragment.
            return PuzzleTrainingFragment().apply { arguments = putArgs(wordId) }
        }
    }
}
