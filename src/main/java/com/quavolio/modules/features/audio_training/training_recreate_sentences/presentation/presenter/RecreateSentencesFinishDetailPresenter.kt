package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishDetailView

/** Presenter of the details of a finished listening recreate-sentences training. */
@InjectViewState
class RecreateSentencesFinishDetailPresenter : MvpPresenter<IRecreateSentencesFinishDetailView>()
