/*
 * Moxy contract whose annotations decide what a re-attached view gets back: the last loading
 * state, the later of list or error, and no repeat of a delivered close.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.TrainingSetListModel

/** The material sets of a training at the user's level; one is chosen to train. */
interface TrainingsMaterialsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    /**
     * Shares "content" with showError, so only one of the two is kept for replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showMaterials(materials: List<TrainingSetListModel>, level: MaterialLevel)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError()

    /**
     * One-shot, so re-creating the view does not navigate again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeMaterials()
}
