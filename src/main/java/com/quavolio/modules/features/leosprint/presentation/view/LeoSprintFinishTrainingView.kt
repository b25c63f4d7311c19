/*
 * Declares the calls a presenter makes on the sprint's finish screen, each with a Moxy state
 * strategy. The AddToEndSingle calls (progress, experience, satiety, score) keep only their newest
 * call and repeat it to a view that attaches later, so a rebuilt screen shows the same numbers.
 * The OneExecution calls (experience error, new training, premium, guide) reach a view once and
 * are then dropped.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The sprint's finish screen: score, experience gained and Leo's satiety. */
interface LeoSprintFinishTrainingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showExp(xpPointsAdded: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorExp(exp: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSatiation(hungryPct: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showYourResults(totalScoreSum: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun starNewTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPremiumScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForNeoLeoSprint()
}
