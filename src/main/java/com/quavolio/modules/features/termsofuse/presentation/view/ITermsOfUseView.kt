package com.quavolio.modules.features.termsofuse.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The terms of use dialog: it shows the licence agreement and closes once the user answers. */
interface ITermsOfUseView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
