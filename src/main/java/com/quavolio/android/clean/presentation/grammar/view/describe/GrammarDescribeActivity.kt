/*
 * Shows one grammar rule, chosen by the task id in the intent, and starts its training. The
 * framework builds the presenter through providePresenter, with an interactor over the file,
 * training sentence and rules repositories, and injects it into presenter. The presenter's view
 * calls then switch between the loading bar and the content, and fill in the rule. On
 * closeWithTrainingSelected the activity opens the questions screen and finishes itself. Callers
 * should build the intent with createIntent, so the id travels under the same key providePresenter
 * reads.
 */
package com.quavolio.android.clean.presentation.grammar.view.describe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.GrammarDescribeInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.grammar.presenter.describe.GrammarDescribePresenter
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsActivity
import com.quavolio.android.databinding.AcGrammarDescribeBinding

/**
 * One grammar rule: its title, description and picture; start selects its sentences for the
 * training and opens it in place of this screen.
 */
class GrammarDescribeActivity : DefaultOrientationMvpAppCompatActivity(), GrammarDescribeView {

    @InjectPresenter
    lateinit var presenter: GrammarDescribePresenter

    @ProvidePresenter
    fun providePresenter(): GrammarDescribePresenter {
        val app = ComponentManager.getInstance().appComponent
        // A missing extra gives task id 0; the id is read only when the framework asks for a
        // presenter.
        return GrammarDescribePresenter(
            GrammarDescribeInteractor(app.fileRepository(), app.grammarTrainingSentenceRepositoryRepository(), app.grammarGrammarRulesRepository()),
            intent.getIntExtra(EXTRA_TASK_ID, 0))
    }

    private lateinit var binding: AcGrammarDescribeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcGrammarDescribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.textviewStart.setOnClickListener { presenter.onStartClick() }
    }

    override fun showLoading(loading: Boolean) {
        // The loading bar and the content group are always set opposite to each other, so only one
        // of them shows.
        binding.loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.groupContent.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun showRule(rule: GrammarRulesModel) {
        binding.textviewTitle.text = rule.title
        binding.textviewDescribe.text = rule.description
        // Glide shows the rule icon placeholder until the picture has loaded.
        Glide.with(this).load(rule.picture).placeholder(R.drawable.ic_grammar_rule).into(binding.imageviewIcon)
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun closeWithTrainingSelected() {
        startActivity(Intent(this, GrammarTrainingQuestionsActivity::class.java))
        // Finishing after startActivity takes this screen off the back stack, so leaving the
        // training does not come back here.
        finish()
    }

    companion object {
        private const val EXTRA_TASK_ID = "GrammarDescribeActivity_TASK_ID"

        fun createIntent(context: Context, taskId: Int): Intent =
            Intent(context, GrammarDescribeActivity::class.java).putExtra(EXTRA_TASK_ID, taskId)
    }
}
