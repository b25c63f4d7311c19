/*
 * Shows the questions of a grammar training and turns each state from the presenter into screen
 * content. The presenter's interactor is built from app repositories plus a new
 * GrammarTrainingStateRepository. Every showState rebuilds the variant list from empty. While a
 * word is being asked, each variant becomes a plain row that reports its position. Once the
 * sentence is finished, a single green or red row holds the sentence and reports a click on next.
 * openResult replaces the whole host activity with the result screen.
 */
package com.quavolio.android.clean.presentation.grammar.view.questions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.GrammarTrainingQuestionsInteractor
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel
import com.quavolio.android.clean.presentation.grammar.presenter.questions.GrammarTrainingQuestionsPresenter
import com.quavolio.android.clean.presentation.grammar.view.complite.GrammarCompliteActivity
import com.quavolio.android.clean.repositories.impl.GrammarTrainingStateRepository
import com.quavolio.android.databinding.ActivityGrammarTrainingQuestionsBinding
import com.quavolio.android.databinding.VGrammarAnswerItemBinding

/**
 * The questions of a grammar training under the rule trained: the sentence to translate, the words
 * chosen so far and one row per variant of the word asked; an answered sentence shows as one row,
 * right or wrong, that goes on to the next.
 */
class GrammarTrainingQuestionsFragment : MvpAppCompatFragment(), GrammarTrainingQuestionsView {

    @InjectPresenter
    lateinit var presenter: GrammarTrainingQuestionsPresenter

    @ProvidePresenter
    fun providePresenter(): GrammarTrainingQuestionsPresenter {
        val app = ComponentManager.getInstance().appComponent
        return GrammarTrainingQuestionsPresenter(GrammarTrainingQuestionsInteractor(
            app.grammarTrainingSentenceRepositoryRepository(), app.grammarGrammarRulesRepository(),
            GrammarTrainingStateRepository(), app.provideGrammarTrainingTranslatedSentenceRepository(), app.fileRepository()))
    }

    /**
     * Set only between onCreateView and onDestroyView; calls that use it outside that span find
     * null and draw nothing.
     */
    private var binding: ActivityGrammarTrainingQuestionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ActivityGrammarTrainingQuestionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showRuleTitle(title: String) {
        binding?.toolbarTitle?.text = title
    }

    override fun showState(state: GrammarTrainingStateModel) {
        // Without a view there is nothing to draw into, so the state is ignored here.
        val root = binding?.root ?: return
        val variants = root.findViewById<LinearLayout>(R.id.layout_grammar_variants)
        // Old rows go first so rows never pile up across states: three variants followed by a
        // finish leave exactly one row.
        variants.removeAllViews()
        when (state) {
            is GrammarTrainingStateModel.WordTranslationProcess -> {
                // The words answered so far are mapped to their text with symbols and shown joined
                // by spaces under the translation.
                showSentence(state.currentSentenceTranslation, state.currentAnsweredWords.map { it.translatedWordWithSymbols })
                // The index, not the text, goes to the presenter, so two variants with the same
                // text still count as different choices.
                state.currentTrainingWordVariants.forEachIndexed { position, variant ->
                    addRow(variants, variant, null) { presenter.onVariantClick(position) }
                }
            }
            is GrammarTrainingStateModel.SentenceTranslationFinish -> {
                showSentence(state.currentSentenceTranslation, state.currentAnsweredWords.map { it.translatedWordWithSymbols })
                // isAllWordsTranslatedCorrectly picks the green or red style, and being non-null
                // also shows the next arrow and the subtitle.
                addRow(variants, state.currentSentence.spelling, state.isAllWordsTranslatedCorrectly) { presenter.onNextClick() }
            }
            else -> Unit
        }
    }

    private fun showSentence(translation: String, answeredWords: List<String>) {
        binding?.root?.findViewById<TextView>(R.id.textview_grammar_question)?.text = translation
        binding?.root?.findViewById<TextView>(R.id.textview_grammar_answered)?.text = answeredWords.joinToString(" ")
    }

    /** A variant, or with [isRight] set the sentence answered, which shows whether it was right. */
    private fun addRow(parent: LinearLayout, title: String, isRight: Boolean?, onClick: () -> Unit) {
        VGrammarAnswerItemBinding.inflate(layoutInflater, parent, true).apply {
            textviewTitle.text = title
            imageviewSound.visibility = View.GONE
            // A null isRight marks a plain variant: no arrow, no subtitle and the layout's own
            // background.
            imageviewNext.visibility = if (isRight == null) View.GONE else View.VISIBLE
            textviewSubtitle.visibility = if (isRight == null) View.GONE else View.VISIBLE
            if (isRight != null) {
                textviewSubtitle.setText(if (isRight) R.string.v_grammar_answer_item_right else R.string.v_grammar_answer_item_wrong)
                root.setBackgroundResource(if (isRight) R.drawable.bg_plain_card_green else R.drawable.bg_plain_card_red)
            }
            // The whole row takes the click, not only the arrow.
            root.setOnClickListener { onClick() }
        }
    }

    override fun openResult() {
        startActivity(Intent(requireContext(), GrammarCompliteActivity::class.java))
        // Finishing the host activity takes the questions off the back stack, so leaving the
        // result screen does not come back to them.
        requireActivity().finish()
    }

    override fun showError(error: Throwable) {
        Toast.makeText(requireContext(), R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }
}
