/*
 * Declares what the presenter can tell the training result screen and how each call is kept for a
 * recreated screen. Progress and completion keep their latest call, the three one-shot calls run
 * once, and calls that share a tag replace each other.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.finish

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.TrainingLevelProgress

/** The result screen of the insert-spaces training: XP progress and the next step. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InsertSpaceFinishView : MvpView {
    fun setProgress(results: List<TrainingLevelProgress>)
    fun showMaterialComplete(materialName: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSaveLater()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNextTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTrainingStart()

    /**
     * Shares its tag with hideProgress, so after show then hide, a reattached view gets only hide.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    fun hideProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "nextAction")
    fun setNextActionAvailable()
}
