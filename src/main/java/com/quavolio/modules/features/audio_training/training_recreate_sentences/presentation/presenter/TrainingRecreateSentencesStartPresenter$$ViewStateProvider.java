/*
 * Supplies the MVP library with a new view state for ITrainingRecreateSentencesStartView, which
 * becomes the start presenter's viewState.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.ITrainingRecreateSentencesStartView$$State;

public class TrainingRecreateSentencesStartPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ITrainingRecreateSentencesStartView$$State();
	}
}
