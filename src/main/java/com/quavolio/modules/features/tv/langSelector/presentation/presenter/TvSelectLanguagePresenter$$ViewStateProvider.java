/*
 * Gives the TV language presenter its view state, which Moxy creates because the presenter carries
 * @InjectViewState.
 */
package com.quavolio.modules.features.tv.langSelector.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.tv.langSelector.presentation.view.TvSelectLanguageView$$State;

public class TvSelectLanguagePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new state.
		return new TvSelectLanguageView$$State();
	}
}
