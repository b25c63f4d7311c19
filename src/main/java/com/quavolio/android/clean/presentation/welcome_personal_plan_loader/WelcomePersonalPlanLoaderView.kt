/*
 * Declares what the loader presenter may ask of its screen and how each request is kept for views
 * that attach later.
 */
package com.quavolio.android.clean.presentation.welcome_personal_plan_loader

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface WelcomePersonalPlanLoaderView : MvpView {
    /**
     * Only the most recent percentage is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(percent: Int)

    /**
     * Runs a single time, even across rotations.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDashboard()
}
