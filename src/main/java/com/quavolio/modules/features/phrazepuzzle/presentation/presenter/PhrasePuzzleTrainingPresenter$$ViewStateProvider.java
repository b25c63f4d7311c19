package com.quavolio.modules.features.phrazepuzzle.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleTrainingView$$State;

public class PhrasePuzzleTrainingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IPhrasePuzzleTrainingView$$State();
	}
}
