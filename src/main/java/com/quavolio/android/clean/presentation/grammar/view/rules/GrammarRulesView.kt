/*
 * Contract between the rules screen and its presenter. Calls default to one-time delivery, while
 * loading and the rule list are kept so a recreated screen gets the latest of each.
 */
package com.quavolio.android.clean.presentation.grammar.view.rules

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.GrammarRulesModel

/** The grammar rules the user can train. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface GrammarRulesView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRules(rules: List<GrammarRulesModel>)

    fun showError(error: Throwable)
    /**
     * Navigation is one-time, so recreation does not reopen a rule.
     */
    fun openRule(rule: GrammarRulesModel)
}
