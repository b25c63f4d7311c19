package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesMechanicView

/** Presenter of the questions of the listening recreate-sentences training. */
@InjectViewState
class RecreateSentencesMechanicPresenter : MvpPresenter<IRecreateSentencesMechanicView>()
