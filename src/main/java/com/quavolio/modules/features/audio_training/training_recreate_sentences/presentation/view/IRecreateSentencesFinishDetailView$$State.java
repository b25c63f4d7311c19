package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IRecreateSentencesFinishDetailView$$State extends MvpViewState<IRecreateSentencesFinishDetailView> implements IRecreateSentencesFinishDetailView {
}
