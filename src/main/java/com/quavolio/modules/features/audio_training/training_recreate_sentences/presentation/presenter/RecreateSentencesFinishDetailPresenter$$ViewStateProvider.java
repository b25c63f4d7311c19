/*
 * Supplies the MVP library with a new recording view state for IRecreateSentencesFinishDetailView,
 * which becomes the detail presenter's viewState.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishDetailView$$State;

public class RecreateSentencesFinishDetailPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IRecreateSentencesFinishDetailView$$State();
	}
}
