package com.quavolio.android.clean.presentation.grammar.view.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.GrammarTrainingQuestionsInteractor
import com.quavolio.android.clean.presentation.grammar.presenter.questions.GrammarTrainingQuestionsPresenter
import com.quavolio.android.clean.repositories.impl.GrammarTrainingStateRepository
import com.quavolio.android.databinding.ActivityGrammarTrainingQuestionsBinding

/** The questions of a grammar training; the toolbar shows the rule trained. */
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

    override fun showError(error: Throwable) {
        Toast.makeText(requireContext(), R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }
}
