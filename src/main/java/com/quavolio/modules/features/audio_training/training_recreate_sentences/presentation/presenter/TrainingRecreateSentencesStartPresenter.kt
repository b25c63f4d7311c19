package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.ITrainingRecreateSentencesStartView

/** Presenter of the start of the listening recreate-sentences training, where its audio is prepared. */
@InjectViewState
class TrainingRecreateSentencesStartPresenter : MvpPresenter<ITrainingRecreateSentencesStartView>()
