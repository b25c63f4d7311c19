/*
 * Gives the TV level presenter its view state, which Moxy creates because the presenter carries
 * @InjectViewState.
 */
package com.quavolio.modules.features.tv.levelSelector.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.tv.levelSelector.presentation.view.TvSelectLevelView$$State;

public class TvSelectLevelPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new state.
		return new TvSelectLevelView$$State();
	}
}
