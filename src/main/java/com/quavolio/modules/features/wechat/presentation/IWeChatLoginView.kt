package com.quavolio.modules.features.wechat.presentation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The WeChat sign-in screen; it ends with the sign-in result for the screen that started it. */
interface IWeChatLoginView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishWithCancel()
}
