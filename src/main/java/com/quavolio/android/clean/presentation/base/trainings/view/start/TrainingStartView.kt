/*
 * Declares the calls TrainingStartPresenter makes on the training start screen, each with its own
 * replay strategy.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.start

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The preview of a reading or listening training: its material set and how much of it is done. */
interface TrainingStartView : MvpView {
    /**
     * The three content calls share the tag "content", so they replace one another and a
     * re-attached view shows only the latest.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showMaterial(name: String, trainedCount: Int, totalCount: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showNoMaterial()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(visible: Boolean)

    /**
     * One-shot, so a view recreated after rotation does not start the training again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startTraining()
}
