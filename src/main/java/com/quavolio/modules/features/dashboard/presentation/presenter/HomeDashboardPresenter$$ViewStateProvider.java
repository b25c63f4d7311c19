/*
 * Hands the presenter its view state: each call returns a new IHomeDashboardView$$State, which
 * queues commands and replays them to dashboard views.
 */
package com.quavolio.modules.features.dashboard.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.dashboard.presentation.view.IHomeDashboardView$$State;

public class HomeDashboardPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IHomeDashboardView$$State();
	}
}
