/*
 * Shows the puzzle card step of word training. It renders the current word's question, the hint
 * state, the user's partial answer and the character tiles from the view model shared with the
 * activity, and sends hint and tile clicks back to that view model. Dependencies are injected in
 * onAttach, before any view work. onViewCreated then starts state collection and wires the
 * listeners. Media is released whenever the fragment pauses.
 */
package com.quavolio.next.ui.word_training.v2.mechanics.puzzle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentWordPuzzleCardV2Binding
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.common.ui.view.handleWindowInsets
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterClickListener
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputModel
import com.quavolio.next.ui.word_training.v2.WordTrainingV2Activity
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel
import com.quavolio.next.ui.word_training.v2.di.WordTrainingV2Component
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WordCardPuzzleMechanicsFragment : Fragment(R.layout.fragment_word_puzzle_card_v2),
    NextCharacterClickListener {

    /**
     * Scoped to the hosting activity, so this fragment reads the same instance and state as the
     * activity and any sibling fragments.
     */
    val viewModel: WordTrainingV2ViewModel by activityViewModels()

    @Inject
    lateinit var mediaManager: MediaManager

    /**
     * Binds through requireView(), so it may only be read while the fragment has a view.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentWordPuzzleCardV2Binding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onPause, because reading the lateinit mediaManager before injection
        // throws.
        WordTrainingV2Component
            .create(ComponentManager.getInstance().getAppComponent())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        handeEvent()
        initView()
    }

    private fun initView() {
        with(binding) {
            trainingWordCard.setHintClickListener {
                viewModel.onPuzzleHintClicked()
            }
            // The fragment itself is the tile listener, and tile taps arrive in onItemClick.
            characterList.setCharacterClickListener(this@WordCardPuzzleMechanicsFragment)
        }

        (activity as? WordTrainingV2Activity)?.let {
            // Content padding for insets is applied only when the host is WordTrainingV2Activity,
            // and other hosts get none.
            handleWindowInsets(it::initContentPadding)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the fragment is destroyed, so playback stops whenever
        // the screen loses focus.
        mediaManager.release()
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view is destroyed and
            // restarts with a new view. collectLatest drops an unfinished render when a newer
            // state arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.uiState.collectLatest { state ->
                        state.wordToPuzzle?.let { word ->
                            with(binding) {
                                trainingWordCard.isVisible = true
                                trainingWordCard.setWordText(word.trainingModel.questionText)
                                trainingWordCard.hintIsEnabled(state.hintIsEnable)
                                editWord.commonuiWord.setText(word.userAnswerText)
                                loader.isVisible = state.isLoading
                                word.trainingModel.chunkedWords
                                characterList.setCharacters(word.trainingModel.chunkedWords)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handeEvent() {

    }

    /**
     * The tapped tile goes to the view model unchanged, and the screen changes only through the
     * next uiState emission.
     */
    override fun onItemClick(listItem: NextCharacterInputModel) {
        viewModel.onPuzzleCharacterClick(listItem)
    }
}
