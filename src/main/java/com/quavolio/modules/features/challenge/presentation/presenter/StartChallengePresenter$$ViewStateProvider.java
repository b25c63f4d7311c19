/*
 * Supplies the start-challenge presenter's view state. Each call returns a new
 * IStartChallengeView$$State, which queues view commands and replays them to attached views.
 */
package com.quavolio.modules.features.challenge.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.challenge.presentation.view.IStartChallengeView$$State;

public class StartChallengePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IStartChallengeView$$State();
	}
}
