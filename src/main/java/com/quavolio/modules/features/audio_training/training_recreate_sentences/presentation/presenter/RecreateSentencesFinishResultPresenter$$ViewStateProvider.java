/*
 * Supplies the MVP library with a new recording view state for IRecreateSentencesFinishResultView,
 * which becomes the result presenter's viewState.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishResultView$$State;

public class RecreateSentencesFinishResultPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IRecreateSentencesFinishResultView$$State();
	}
}
