package com.quavolio.modules.features.training.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState

/** View of the recreating stage of the recreate-story training. */
interface IRecreateStoryProcessRecreateView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    /** The whole text, drawn so that its widest line can be told to the presenter. */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun drawTextForParams(state: RecreateStoryProcessRecreateState.DrawTextForGetParamsState)

    /** The parts in the user's order: being recreated, with the check's errors, or all right. */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showState(state: RecreateStoryProcessRecreateState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTrainingFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishTraining()
}
