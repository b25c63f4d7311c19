/*
 * Hands the home tab presenter a new IHomeTabView$$State on each call, which queues and replays
 * commands for home tab views.
 */
package com.quavolio.modules.features.dashboard.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.dashboard.presentation.view.IHomeTabView$$State;

public class HomeTabPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IHomeTabView$$State();
	}
}
