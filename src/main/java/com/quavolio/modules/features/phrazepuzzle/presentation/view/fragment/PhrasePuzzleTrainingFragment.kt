/*
 * Drives one phrase-puzzle session on screen: button clicks and word taps go to
 * PhrasePuzzleTrainingPresenter, which answers with showLoading, showTrainingState or
 * showErrorAndClose. Each training state rebuilds both word lists with fresh adapters and sets
 * which of Check, Don't know and Next are visible. Progress, the finish screen and closing go to
 * the host activity through IPhrasePuzzleNavigationView. A finish state is not drawn here; it only
 * switches the host to the finish screen.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentPhrasePuzzleTrainingBinding
import com.quavolio.android.databinding.VPhrasePuzzleWordlistItemBinding
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleTrainingState
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleTrainingState.TrainingProcessState.PhraseTrainingState
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleWordWithPositionInWordlist
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleTrainingPresenter
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleNavigationView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleTrainingView
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

/**
 * The phrase puzzle screen: the translation, the phrase being built (tap a word to take it back)
 * and the word list (tap a word to add it). Check, "don't know" and next drive the presenter; Back
 * asks whether to leave.
 */
class PhrasePuzzleTrainingFragment : MvpAppCompatFragment(), IPhrasePuzzleNavigationView.Child,
    IPhrasePuzzleTrainingView {

    @InjectPresenter
    lateinit var presenter: PhrasePuzzleTrainingPresenter

    /**
     * requireView() in the binder means binding works only while the fragment has a view.
     */
    private val binding: FragmentPhrasePuzzleTrainingBinding by viewBindingFragmentWithCallbacks(
        viewBinder = {
            FragmentPhrasePuzzleTrainingBinding.bind(requireView())
        },
        callback = emptyVbCallback()
    )

    @ProvidePresenter
    fun providePresenter() =
        PhrasePuzzleTrainingPresenter(ComponentManager.getInstance().appComponent.providesPhrasePuzzleRepository())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phrase_puzzle_training, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Flexbox lays the word buttons out in wrapping rows rather than one per line.
            recyclerAnswer.layoutManager = FlexboxLayoutManager(requireContext())
            recyclerWords.layoutManager = FlexboxLayoutManager(requireContext())
            buttonCheck.setOnClickListener { presenter.onCheckClick() }
            buttonDontKnow.setOnClickListener { presenter.onDontKnowClick() }
            buttonNext.setOnClickListener { presenter.onNextClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar shows progress and a close icon, unlike the finished-phrases screen, which
        // shows a back arrow.
        provideNavigationView()?.showToolbar(true, getString(R.string.training_name_7), R.drawable.ic_close)
    }

    /**
     * Hides the content and buttons until the next training state makes them visible again.
     */
    override fun showLoading() {
        binding.loadingBar.visibility = View.VISIBLE
        binding.scrollContent.visibility = View.GONE
        binding.layoutButtons.visibility = View.GONE
    }

    override fun showTrainingState(state: PhrasePuzzleTrainingState) {
        when (state) {
            is PhrasePuzzleTrainingState.FinishState -> provideNavigationView()?.showFinishScreen(true)
            is PhrasePuzzleTrainingState.TrainingProcessState -> showTrainingProcess(state)
        }
    }

    private fun showTrainingProcess(state: PhrasePuzzleTrainingState.TrainingProcessState) {
        provideNavigationView()?.showProgress(state.trainingProgressPercent)
        binding.apply {
            loadingBar.visibility = View.GONE
            scrollContent.visibility = View.VISIBLE
            layoutButtons.visibility = View.VISIBLE
            textTranslation.text = state.phraseTranslation
            // Both lists report the tapped word's wordlistPosition rather than its adapter
            // position, so the presenter gets that index whichever list was tapped.
            recyclerAnswer.adapter = WordsAdapter(state.createdPhrase) { presenter.onPhraseWordClick(it.wordlistPosition) }
            recyclerWords.adapter = WordsAdapter(state.words) { presenter.onWordlistWordClick(it.wordlistPosition) }
            // Example: NEED_CHECKING shows Check and Don't know, NEED_NEXT shows only Next, and
            // any other state shows only Don't know.
            buttonCheck.visibility = visibleIf(state.phraseTrainingState == PhraseTrainingState.NEED_CHECKING)
            buttonDontKnow.visibility = visibleIf(state.phraseTrainingState != PhraseTrainingState.NEED_NEXT)
            buttonNext.visibility = visibleIf(state.phraseTrainingState == PhraseTrainingState.NEED_NEXT)
        }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    override fun showErrorAndClose() {
        Toast.makeText(requireContext(), R.string.neo_training_content_no_connection, Toast.LENGTH_LONG).show()
        // Called with the default fromTraining = false, unlike the close dialog, which passes
        // true.
        provideNavigationView()?.closeTraining()
    }

    override fun onBackPressed(): Boolean {
        // Back only opens the leave dialog; returning true tells the host that Back was handled
        // here.
        provideNavigationView()?.showCloseTrainingDialog()
        return true
    }

    override fun provideNavigationView(): IPhrasePuzzleNavigationView? = activity as? IPhrasePuzzleNavigationView

    /** Words of the phrase (coloured by their check) or of the word list. */
    private class WordsAdapter<T : PhrasePuzzleWordWithPositionInWordlist>(
        private val words: List<T>,
        private val onClick: (T) -> Unit
    ) : RecyclerView.Adapter<WordsAdapter.Holder>() {

        /**
         * defaultColors is captured when the holder is created, before any bind recolours it, so a
         * recycled holder can be reset to it.
         */
        class Holder(val binding: VPhrasePuzzleWordlistItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val defaultColors = binding.buttonWord.textColors
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(VPhrasePuzzleWordlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val word = words[position]
            holder.binding.buttonWord.apply {
                text = word.text
                // Only phrase words carry a checking state; word-list words give null here.
                val checkingState = (word as? PhrasePuzzleWordWithPositionInWordlist.PhraseWord)?.checkingState
                val color = when (checkingState) {
                    PhrasePuzzleWordWithPositionInWordlist.WordPositionInPhraseCheckingState.CORRECT -> R.color.next_green
                    PhrasePuzzleWordWithPositionInWordlist.WordPositionInPhraseCheckingState.INCORRECT -> R.color.next_red
                    else -> null
                }
                // Words without a CORRECT or INCORRECT state are reset to defaultColors, so a
                // recycled button does not keep an earlier green or red.
                if (color != null) setTextColor(ContextCompat.getColor(context, color)) else setTextColor(holder.defaultColors)
                // The listener is set again on every bind, so it always passes the word now at
                // this position.
                setOnClickListener { onClick(word) }
            }
        }

        override fun getItemCount() = words.size
    }

    companion object {
        fun newInstance() = PhrasePuzzleTrainingFragment()
    }
}
