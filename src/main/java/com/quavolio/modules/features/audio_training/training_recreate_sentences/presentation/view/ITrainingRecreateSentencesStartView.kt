package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view

import com.arellomobile.mvp.MvpView

/** View of the start of the listening recreate-sentences training, where its audio is prepared. */
interface ITrainingRecreateSentencesStartView : MvpView
