package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File

/** View of the details of a finished listening recreate-sentences training. */
interface IRecreateSentencesFinishDetailView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playSound(file: File)
}
