/*
 * Lists the results screen's calls. Each runs once per delivery except showResults, whose latest
 * call is kept and replayed to a view that attaches later.
 */
package com.quavolio.android.clean.presentation.welcome_test.results

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeTestResultsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResults(results: WelcomeTestResultsModel)

    fun showError()
    fun closeTest()
}
