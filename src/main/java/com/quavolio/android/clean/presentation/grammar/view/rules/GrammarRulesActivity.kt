/*
 * Shows the grammar rules as a list and opens a rule's description when a row is tapped. Moxy
 * creates the presenter through providePresenter and injects it, and the presenter then drives the
 * screen through the view methods. Loading swaps a progress bar for the content, the rule list
 * goes into the private adapter, and errors become a toast. Each resume calls the presenter again.
 * A tapped row is handed to the presenter's onRuleClick, and openRule starts the description
 * screen for the rule's id.
 */
package com.quavolio.android.clean.presentation.grammar.view.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.GrammarRulesInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.grammar.presenter.rules.GrammarRulesPresenter
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity
import com.quavolio.android.databinding.AcGrammarRulesBinding
import com.quavolio.android.databinding.VGrammarRulesItemBinding

/** The grammar rules, one row each; a tap opens the rule's description. */
class GrammarRulesActivity : DefaultOrientationMvpAppCompatActivity(), GrammarRulesView {

    @InjectPresenter
    lateinit var presenter: GrammarRulesPresenter

    @ProvidePresenter
    fun providePresenter(): GrammarRulesPresenter {
        // The interactor gets the rules repository and the app preferences from the application
        // component; Moxy calls this method when it has to create the presenter.
        val app = ComponentManager.getInstance().appComponent
        return GrammarRulesPresenter(GrammarRulesInteractor(app.grammarGrammarRulesRepository(), app.appPreferencesRepository()))
    }

    private lateinit var binding: AcGrammarRulesBinding
    /**
     * The lambda reads presenter only when a row is clicked, so the adapter can be built before
     * the lateinit presenter is injected.
     */
    private val adapter = RulesAdapter { presenter.onRuleClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcGrammarRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerRules.layoutManager = LinearLayoutManager(this)
        binding.recyclerRules.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The presenter is called on every resume, not only on first attach, so coming back from a
        // rule's description reaches it again.
        presenter.onResume()
    }

    override fun showLoading(loading: Boolean) {
        // The bar and the content group exclude each other: true shows only the bar, false shows
        // only the content.
        binding.loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.groupContent.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * The whole list replaces the adapter's items, so an empty list clears every row.
     */
    override fun showRules(rules: List<GrammarRulesModel>) = adapter.setItems(rules)

    override fun showError(error: Throwable) {
        // The error itself is not shown; every failure gets the same short load-error message.
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openRule(rule: GrammarRulesModel) {
        // Only the rule's id travels to the description screen.
        startActivity(GrammarDescribeActivity.createIntent(this, rule.id))
    }

    /**
     * The adapter holds no presenter; the click callback given by the activity is its only way
     * out.
     */
    private class RulesAdapter(
        private val onClick: (GrammarRulesModel) -> Unit
    ) : RecyclerView.Adapter<RulesAdapter.Holder>() {

        private var items: List<GrammarRulesModel> = emptyList()

        class Holder(val binding: VGrammarRulesItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun setItems(items: List<GrammarRulesModel>) {
            this.items = items
            // Every row is redrawn, since no diff is made between the old list and the new one.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(VGrammarRulesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rule = items[position]
            holder.binding.textviewTitle.text = rule.title
            // The subtitle, premium icon and grey tint are hidden on every bind, so a reused
            // holder never keeps them visible from an earlier row.
            holder.binding.textviewSubtitle.visibility = View.GONE
            holder.binding.imageviewPremium.visibility = View.GONE
            holder.binding.viewPremiumGreyTint.visibility = View.GONE
            // The listener captures this row's rule, so a recycled holder is pointed at its new
            // rule here.
            holder.binding.root.setOnClickListener { onClick(rule) }
        }

        override fun getItemCount() = items.size
    }
}
