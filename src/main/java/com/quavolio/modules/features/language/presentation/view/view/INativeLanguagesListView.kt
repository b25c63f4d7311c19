/*
 * Declares the commands a presenter sends to the native-language list view.
 */
package com.quavolio.modules.features.language.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain

/** The list of native languages the user can pick from. */
interface INativeLanguagesListView : MvpView {
    /**
     * Kept in the view state, replacing any earlier list, so a view that attaches again receives
     * the latest list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLanguages(languages: List<LanguageNativeDomain>)

    /**
     * Run once and not replayed when a view attaches again; showError below behaves the same way.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithSelection()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
