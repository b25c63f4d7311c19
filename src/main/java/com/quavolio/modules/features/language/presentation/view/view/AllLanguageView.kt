/*
 * Declares the commands a presenter sends to a view listing languages. Each method carries the
 * strategy that decides whether a call is replayed to a view that attaches later.
 */
package com.quavolio.modules.features.language.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem

interface AllLanguageView : MvpView {
    /**
     * AddToEndSingleStrategy methods describe current state: the latest call of each is replayed
     * on attach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAllLanguage(listLanguage: List<LanguageListItem>, needAutoSelect: Boolean, numberLanguages: Int)

    /**
     * OneExecutionStateStrategy methods are one-off: each call reaches the views once and is not
     * replayed afterwards.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(recourseMessage: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgressBar()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgressBar()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWelcomeChatChain()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWelcomeTest()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backToActivatedLanguage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableButton(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDashboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startChangeLevel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNetworkError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideNetworkError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddButton(isVisible: Boolean)

    /**
     * One-execution, so each toggle of a language id arrives once and none is lost while detached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSelectedLanguageList(languageId: String, isSelected: Boolean)
}
