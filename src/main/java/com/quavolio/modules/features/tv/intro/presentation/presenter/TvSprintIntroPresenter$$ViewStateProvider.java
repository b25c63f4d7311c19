/*
 * Gives the TV sprint presenter its view state: each call returns a new TvSprintIntroView$$State.
 */
package com.quavolio.modules.features.tv.intro.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.tv.intro.presentation.view.TvSprintIntroView$$State;

public class TvSprintIntroPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TvSprintIntroView$$State();
	}
}
