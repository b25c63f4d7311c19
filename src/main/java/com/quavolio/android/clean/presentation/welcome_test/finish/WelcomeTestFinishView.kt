/*
 * Declares what the finish presenter may ask of its screen. Methods without their own annotation
 * use the interface's one-shot strategy. The three screen states share the tag "content", so only
 * the newest of them is kept for replay.
 */
package com.quavolio.android.clean.presentation.welcome_test.finish

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState

/**
 * The default strategy for every method without its own annotation: openResults, repeatTest and
 * closeTest.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeTestFinishView : MvpView {
    /**
     * The shared tag makes showLoading, showFinished and showError replace one another in the
     * queue.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showFinished(finished: WelcomeTestTrainingState.TestFinished)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError()

    /**
     * These three follow the one-shot default set on the interface.
     */
    fun openResults()
    fun repeatTest()
    fun closeTest()
}
