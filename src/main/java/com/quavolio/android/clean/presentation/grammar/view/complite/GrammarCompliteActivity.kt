/*
 * Result screen of a grammar training. providePresenter assembles the interactor from six
 * app-component repositories, and the presenter then toggles loading and supplies the result.
 * showResult fills a list adapter with the translated sentences, and a row tap goes back to the
 * presenter, whose openSentenceInfo call starts the info screen. SentencesAdapter keeps its own
 * copy of the list and draws each sentence's spelling in a one-line platform row.
 */
package com.quavolio.android.clean.presentation.grammar.view.complite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.GrammarTrainingResultInfo
import com.quavolio.android.clean.domain.interactors.impl.GrammarCompliteInteractor
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.grammar.presenter.complite.GrammarComplitePresenter
import com.quavolio.android.clean.presentation.grammar.view.info.GrammarInfoActivity
import com.quavolio.android.databinding.AcGrammarCompliteBinding

/** The result of a grammar training: the translated sentences; a tap opens the sentence's info. */
class GrammarCompliteActivity : DefaultOrientationMvpAppCompatActivity(), GrammarCompliteView {

    @InjectPresenter
    lateinit var presenter: GrammarComplitePresenter

    @ProvidePresenter
    fun providePresenter(): GrammarComplitePresenter {
        val app = ComponentManager.getInstance().appComponent
        // The interactor is constructed here from repositories taken from the app component, so
        // each new presenter gets its own interactor instance.
        return GrammarComplitePresenter(GrammarCompliteInteractor(app.grammarCompliteRepository(),
            app.grammarGrammarRulesRepository(), app.provideGrammarTrainingTranslatedSentenceRepository(),
            app.appPreferencesRepository(), app.grammarTrainingSentenceRepositoryRepository(), app.fileRepository()))
    }

    private lateinit var binding: AcGrammarCompliteBinding
    /**
     * Created with the activity object, before onCreate; the lambda reads presenter only when a
     * row is tapped, so the lateinit field need not be set at construction.
     */
    private val adapter = SentencesAdapter { presenter.onSentenceClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcGrammarCompliteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A RecyclerView draws nothing without a layout manager; this one gives a vertical list.
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
    }

    override fun showLoading(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space.
        binding.loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showResult(result: GrammarTrainingResultInfo) = adapter.setItems(result.translatedSentences)

    override fun showError(error: Throwable) {
        // Every failure gives the same short toast; the error's message is not displayed.
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openSentenceInfo() {
        // No extras are passed; the presenter calls this only after selectSentence has completed.
        startActivity(Intent(this, GrammarInfoActivity::class.java))
    }

    private class SentencesAdapter(
        private val onClick: (GrammarTrainingTranslatedSentenceModel) -> Unit
    ) : RecyclerView.Adapter<SentencesAdapter.Holder>() {

        /**
         * The adapter's own list; setItems copies elements into it, so later changes to the
         * caller's list do not appear until setItems runs again.
         */
        private val items = mutableListOf<GrammarTrainingTranslatedSentenceModel>()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        fun setItems(sentences: List<GrammarTrainingTranslatedSentenceModel>) {
            items.clear()
            items.addAll(sentences)
            // Redraws every row; there is no diffing, so each call refreshes the whole list.
            notifyDataSetChanged()
        }

        /**
         * The root view of simple_list_item_1 is a TextView, which the cast relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val sentence = items[position]
            holder.text.text = sentence.sentenceSpelling
            // The listener is rebound on every bind because holders are reused for other
            // positions; the captured sentence is the one at this position now.
            holder.text.setOnClickListener { onClick(sentence) }
        }

        /**
         * Counts the copy, so it is 0 until the first setItems.
         */
        override fun getItemCount() = items.size
    }
}
