/*
 * Hands the MVP library the view state for RateViewPresenter: each getViewState() call returns a
 * new RateView$$State, which queues and replays commands.
 */
package com.quavolio.modules.features.rate.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.rate.presentation.view.RateView$$State;

public class RateViewPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new RateView$$State();
	}
}
