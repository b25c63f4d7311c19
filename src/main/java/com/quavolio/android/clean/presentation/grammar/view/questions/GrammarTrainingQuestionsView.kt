package com.quavolio.android.clean.presentation.grammar.view.questions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingStateModel

/**
 * The questions of a grammar training under the title of the rule trained: the word asked with its
 * variants, or the sentence answered; then the result.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface GrammarTrainingQuestionsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRuleTitle(title: String)

    /** A WordTranslationProcess or a SentenceTranslationFinish. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showState(state: GrammarTrainingStateModel)

    fun openResult()

    fun showError(error: Throwable)
}
