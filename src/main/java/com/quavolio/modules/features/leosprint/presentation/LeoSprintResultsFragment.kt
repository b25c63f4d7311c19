/*
 * Shows the sprint's results as two toggle buttons with counts above one word list. Moxy creates
 * the presenter through providePresenter, which builds a LeoSprintComponent on the mechanic
 * component held by ComponentManager. The presenter then drives the view through showResultCounts
 * and showWords, and the buttons report the chosen tab back to it.
 */
package com.quavolio.modules.features.leosprint.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentLeoSprintResultsBinding
import com.quavolio.modules.features.leosprint.di.DaggerLeoSprintComponent
import com.quavolio.modules.features.leosprint.di.LeoSprintModule
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintResultsView
import com.quavolio.modules.features.words.presentation.dto.Word

/** The sprint's words with their translations; the toolbar and Back return to the finish screen. */
class LeoSprintResultsFragment : MvpAppCompatFragment(), LeoSprintResultsView, ILeoSprintNavigationView.Child {

    companion object {
        fun newInstance(): LeoSprintResultsFragment = LeoSprintResultsFragment()
    }

    @InjectPresenter
    lateinit var presenter: LeoSprintResultsPresenter

    /**
     * Builder.leoSprintMechanicComponent throws NullPointerException if ComponentManager holds no
     * mechanic component at this point. The sprint's mechanic must therefore still exist when this
     * presenter is made.
     */
    @ProvidePresenter
    fun providePresenter(): LeoSprintResultsPresenter = DaggerLeoSprintComponent.builder()
        .leoSprintMechanicComponent(ComponentManager.getInstance().leoSprintMechanicComponent)
        .leoSprintModule(LeoSprintModule()).build().resultsPresenter

    /**
     * Created with the fragment rather than the view, so the last word list survives the view
     * being destroyed and recreated.
     */
    private val wordsAdapter = WordsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_leo_sprint_results, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLeoSprintResultsBinding.bind(view)
        binding.recyclerResult.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = wordsAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        binding.btnCorrect.setOnClickListener { presenter.onCorrectSelected() }
        binding.btnErrors.setOnClickListener { presenter.onErrorsSelected() }
        // Goes straight to the fragment manager, bypassing both the presenter and the host
        // navigation view.
        binding.toolbarResult.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun showResultCounts(correctCount: Int, errorCount: Int) {
        // Rebinds on each call, and requireView() throws IllegalStateException if the presenter
        // calls this while the fragment has no view.
        val binding = FragmentLeoSprintResultsBinding.bind(requireView())
        // The shared format string takes the label first and the count second. For example, a
        // correctCount of 7 gives the wdgt_neo_leosprint_remember label with 7.
        binding.btnCorrect.text = getString(
            R.string.neo_sprint_results_button, getString(R.string.wdgt_neo_leosprint_remember), correctCount
        )
        binding.btnErrors.text = getString(
            R.string.neo_sprint_results_button, getString(R.string.wdgt_neo_leosprint_error), errorCount
        )
    }

    override fun showWords(words: List<Word>, isCorrectSelected: Boolean) {
        val binding = FragmentLeoSprintResultsBinding.bind(requireView())
        // The two flags are always opposite, so exactly one button looks selected.
        binding.btnCorrect.isSelected = isCorrectSelected
        binding.btnErrors.isSelected = !isCorrectSelected
        wordsAdapter.words = words
    }

    /**
     * Never handles Back itself and leaves it to the host.
     */
    override fun onBackPressed(): Boolean = false

    /**
     * Null when the fragment is detached or its activity is not a sprint host.
     */
    override fun provideNavigationView(): ILeoSprintNavigationView? = activity as? ILeoSprintNavigationView

    /**
     * Assigning words replaces the whole list and redraws every row.
     */
    private class WordsAdapter : RecyclerView.Adapter<WordsAdapter.WordHolder>() {
        var words: List<Word> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class WordHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Uses the platform two-line row, where text1 gets the word and text2 its correct
         * translation.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordHolder =
            WordHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = words.size

        override fun onBindViewHolder(holder: WordHolder, position: Int) {
            // Looks up the text views on every bind, since the holder keeps no references to them.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = words[position].value
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = words[position].translate
        }
    }
}
