package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum

/** The bottom sheet that sends the selected dictionary words to a training. */
interface DictionarySendToTrainingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isShown: Boolean)

    /** The word trainings the words can be sent to. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTrainings(trainings: List<TrainingTypeEnum>)

    /** The words went to the training: the sheet closes and edit mode ends. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithWordsSent()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
