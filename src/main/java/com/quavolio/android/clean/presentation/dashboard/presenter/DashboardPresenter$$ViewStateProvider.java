/*
 * Supplies a new IDashboardView$$State on each call, so the presenter's view commands go through
 * that view state's queue.
 */
package com.quavolio.android.clean.presentation.dashboard.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.dashboard.view.IDashboardView$$State;

public class DashboardPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IDashboardView$$State();
	}
}
