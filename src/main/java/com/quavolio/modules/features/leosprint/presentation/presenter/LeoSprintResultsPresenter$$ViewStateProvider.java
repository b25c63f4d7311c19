/*
 * Gives the MVP library a new LeoSprintResultsView$$State for LeoSprintResultsPresenter, which
 * keeps and replays its view commands.
 */
package com.quavolio.modules.features.leosprint.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintResultsView$$State;

public class LeoSprintResultsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new LeoSprintResultsView$$State();
	}
}
