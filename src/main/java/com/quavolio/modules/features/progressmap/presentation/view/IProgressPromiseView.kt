package com.quavolio.modules.features.progressmap.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The dialog about the user's words-promise schedule. */
interface IProgressPromiseView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
