package com.quavolio.modules.features.phrazepuzzle.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleTrainingState

/** The phrase puzzle itself: loading, the phrase being built with its word list, the end, or an error. */
interface IPhrasePuzzleTrainingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTrainingState(state: PhrasePuzzleTrainingState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorAndClose()
}
