/*
 * Declares what the presenter can ask of the training result screen, and how each call is replayed
 * to a view that attaches later: loading and the result keep their latest call, while errors and
 * opening sentence info take the interface-wide one-execution strategy.
 */
package com.quavolio.android.clean.presentation.grammar.view.complite

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.domain.GrammarTrainingResultInfo

/** The end of a grammar training: its result and the sentences translated. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface GrammarCompliteView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResult(result: GrammarTrainingResultInfo)

    fun showError(error: Throwable)
    fun openSentenceInfo()
}
