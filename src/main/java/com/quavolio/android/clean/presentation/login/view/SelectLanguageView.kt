/*
 * Declares the language step's commands. The list and the progress flag keep their latest value
 * for a view that attaches later. onLanguageStored and showError take the interface default and
 * run once.
 */
package com.quavolio.android.clean.presentation.login.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.language.presentation.dto.LanguageItem

/** The login's language step: the languages to learn, one of which the account takes. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SelectLanguageView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLanguages(languages: List<LanguageItem>)

    /**
     * true shows and false hides; the queue keeps only the last call.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgress(isShown: Boolean)

    fun onLanguageStored()
    fun showError()
}
