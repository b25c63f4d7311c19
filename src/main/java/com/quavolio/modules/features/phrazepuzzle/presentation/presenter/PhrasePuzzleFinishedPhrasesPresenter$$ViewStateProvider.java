package com.quavolio.modules.features.phrazepuzzle.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleFinishedPhrasesView$$State;

public class PhrasePuzzleFinishedPhrasesPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IPhrasePuzzleFinishedPhrasesView$$State();
	}
}
