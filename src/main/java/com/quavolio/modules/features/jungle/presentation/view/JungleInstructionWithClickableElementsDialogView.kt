package com.quavolio.modules.features.jungle.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** An instruction over the screen that passes a tap on the highlighted element on. */
interface JungleInstructionWithClickableElementsDialogView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dispatchCurrentClickEventToViewWithFinish()
}
