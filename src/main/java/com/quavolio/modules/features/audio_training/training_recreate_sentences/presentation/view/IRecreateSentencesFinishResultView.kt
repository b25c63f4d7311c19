package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view

import com.arellomobile.mvp.MvpView

/** View of the result of a finished listening recreate-sentences training. */
interface IRecreateSentencesFinishResultView : MvpView
