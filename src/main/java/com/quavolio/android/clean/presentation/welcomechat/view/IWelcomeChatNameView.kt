/*
 * Declares the name step's view calls. By default each runs once; the annotated ones are kept for
 * views that attach later.
 */
package com.quavolio.android.clean.presentation.welcomechat.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface IWelcomeChatNameView : MvpView {
    fun skipChat()
    fun saveNameDone()

    /**
     * enableSaveName and disableSaveName share the saveName tag, as showSkipButton and
     * hideSkipButton share skipButton, so only the latest call of each pair is kept.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "saveName")
    fun enableSaveName()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "saveName")
    fun disableSaveName()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "skipButton")
    fun showSkipButton()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "skipButton")
    fun hideSkipButton()

    /**
     * Only the newest initName call is kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initName(name: String)

    fun onStartRegistration()
    fun onChatSurveyCompleted()
    fun onStartLevel()
    fun onShowPaywall()
    fun showError()
}
