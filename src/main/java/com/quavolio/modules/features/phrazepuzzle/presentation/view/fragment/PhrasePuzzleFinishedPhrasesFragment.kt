/*
 * Shows the finished puzzle's phrases in a vertical list and picks the completed or to-repeat
 * variant from a boolean fragment argument. The same argument is read for the toolbar title and
 * again when Moxy asks for the presenter, which receives the phrase repository and the flag. The
 * presenter then pushes the phrases through showFinishedPhrases, which replaces the list adapter.
 * Toolbar and Back reach the host activity through IPhrasePuzzleNavigationView.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentPhrasePuzzleFinishedPhrasesBinding
import com.quavolio.android.databinding.VPhrasePuzzleFinishedPhraseItemBinding
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleFinishedPhrases
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishedPhrasesPresenter
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleFinishedPhrasesView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleNavigationView
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

/**
 * The phrases of the finished puzzle, opened from its finish screen: the completed ones or the
 * ones to repeat. Back returns to the finish screen.
 */
class PhrasePuzzleFinishedPhrasesFragment : MvpAppCompatFragment(), IPhrasePuzzleNavigationView.Child,
    IPhrasePuzzleFinishedPhrasesView {

    @InjectPresenter
    lateinit var presenter: PhrasePuzzleFinishedPhrasesPresenter

    /**
     * The binder calls requireView(), so binding may only be used while the fragment has a view,
     * after onCreateView has returned one.
     */
    private val binding: FragmentPhrasePuzzleFinishedPhrasesBinding by viewBindingFragmentWithCallbacks(
        viewBinder = {
            FragmentPhrasePuzzleFinishedPhrasesBinding.bind(requireView())
        },
        callback = emptyVbCallback()
    )

    /**
     * Read on each access; requireArguments throws if the fragment was built without its
     * arguments, and a missing key reads as false, which is the to-repeat variant.
     */
    private val isSuccessLearned: Boolean
        get() = requireArguments().getBoolean(IS_SUCCESS_LEARNED_ARG)

    /**
     * Moxy calls this through the presenters binder when it creates the presenter, so the fragment
     * arguments must already be set, which newInstance does.
     */
    @ProvidePresenter
    fun providePresenter() = PhrasePuzzleFinishedPhrasesPresenter(
        ComponentManager.getInstance().appComponent.providesPhrasePuzzleRepository(),
        isSuccessLearned
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phrase_puzzle_finished_phrases, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before Moxy attaches the view in onStart, so a replayed list already has its
        // layout manager.
        binding.recyclerFinishedPhrases.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Example: isSuccessLearned = true gives the completed title and false gives the to-repeat
        // title; the toolbar shows no progress and a back arrow.
        val title = if (isSuccessLearned) R.string.phrase_puzzle_finished_phrases_completed_title
        else R.string.phrase_puzzle_finished_phrases_to_repeat_title
        provideNavigationView()?.showToolbar(false, getString(title), R.drawable.ic_arrow_back_black_24dp)
    }

    override fun showFinishedPhrases(finishedPhrases: PhrasePuzzleFinishedPhrases) {
        // A new adapter on each call replaces the whole list; an empty phrases list shows nothing.
        binding.recyclerFinishedPhrases.adapter = FinishedPhrasesAdapter(finishedPhrases.phrases)
    }

    override fun onBackPressed(): Boolean {
        // Returns to the finish screen with fromTraining = false; returning true tells the host
        // that Back was handled here.
        provideNavigationView()?.showFinishScreen(false)
        return true
    }

    override fun provideNavigationView(): IPhrasePuzzleNavigationView? = activity as? IPhrasePuzzleNavigationView

    private class FinishedPhrasesAdapter(
        private val phrases: List<PhrasePuzzleFinishedPhrases.PhrasePuzzleFinishedPhraseInfo>
    ) : RecyclerView.Adapter<FinishedPhrasesAdapter.Holder>() {

        class Holder(val binding: VPhrasePuzzleFinishedPhraseItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(VPhrasePuzzleFinishedPhraseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val phrase = phrases[position]
            /**
             * A null phrase or translation is shown as an empty string.
             */
            holder.binding.textPhrase.text = phrase.phrase.orEmpty()
            holder.binding.textPhraseTranslation.text = phrase.translation.orEmpty()
        }

        override fun getItemCount() = phrases.size
    }

    companion object {
        private const val IS_SUCCESS_LEARNED_ARG = "IS_SUCCESS_LEARNED"

        fun newInstance(isSuccessLearned: Boolean) = PhrasePuzzleFinishedPhrasesFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_SUCCESS_LEARNED_ARG, isSuccessLearned) }
        }
    }
}
