package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The filter dialog of a words or word sets list. */
interface WordsetFilterView : MvpView {
    /** The filter is stored; [isUpdated] tells the list to reload from its first page. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithResult(isUpdated: Boolean)
}
