package com.quavolio.android.clean.presentation.insert_space_training.view.start

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.TrainingSetListModel

/** The start of the insert-spaces training: the selected set and how much of it is trained. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface InsertSpaceTrainingStartView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTrainingSet(set: TrainingSetListModel)

    fun showError(error: Throwable)
    fun openTraining()
}
