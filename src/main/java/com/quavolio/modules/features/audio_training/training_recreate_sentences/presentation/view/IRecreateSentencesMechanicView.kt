package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File

/** View of the questions of the listening recreate-sentences training. */
interface IRecreateSentencesMechanicView : MvpView {
    /** The words of the sentence being trained, mixed, to be put back in order. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWords(words: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playSound(file: File)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinish()
}
