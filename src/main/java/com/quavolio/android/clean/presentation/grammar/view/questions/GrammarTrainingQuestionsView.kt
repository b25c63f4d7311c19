package com.quavolio.android.clean.presentation.grammar.view.questions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The questions of a grammar training under the title of the rule trained. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface GrammarTrainingQuestionsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRuleTitle(title: String)

    fun showError(error: Throwable)
}
