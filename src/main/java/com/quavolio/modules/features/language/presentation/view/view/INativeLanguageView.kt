/*
 * Declares the native-language screen's view commands together with the replay strategy of each.
 */
package com.quavolio.modules.features.language.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain

/** The native language change screen: the chosen language and the button that applies it. */
interface INativeLanguageView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedLanguage(language: LanguageNativeDomain)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    /**
     * showError counts as state here, so it is replayed to a view that attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    /**
     * onNativeLanguageChanged reaches a view once and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNativeLanguageChanged()
}
