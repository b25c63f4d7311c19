/*
 * Declares what the presenter can ask of the rule description screen. Loading state and the rule
 * keep their latest call for replay, while errors and the switch to training take the
 * interface-wide one-execution strategy.
 */
package com.quavolio.android.clean.presentation.grammar.view.describe

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.GrammarRulesModel

/** The description of one grammar rule before its training. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface GrammarDescribeView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRule(rule: GrammarRulesModel)

    fun showError(error: Throwable)
    fun closeWithTrainingSelected()
}
