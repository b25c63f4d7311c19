/*
 * Declares what an activated-languages presenter can ask of its view; each annotation decides
 * whether a call is replayed on reattach.
 */
package com.quavolio.modules.features.language.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.language.domain.dto.LanguageDomain

/** The user's activated learning languages: the current one and the others to switch to. */
interface IActivatedLanguageView : MvpView {
    /**
     * current is nullable, so the view has to handle having no current language.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showActivatedLanguages(current: LanguageDomain?, others: List<LanguageDomain>)

    /**
     * A single method with a flag covers both states, so only the last visibility is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDashboard()
}
