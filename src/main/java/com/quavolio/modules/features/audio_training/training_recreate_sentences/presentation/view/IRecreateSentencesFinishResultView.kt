package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.TrainingRecreateSentences

/** View of the result of a finished listening recreate-sentences training. */
interface IRecreateSentencesFinishResultView : MvpView {
    /** The sentences of the training, each with whether it was recreated right. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSentences(items: List<TrainingRecreateSentences.Item>)
}
