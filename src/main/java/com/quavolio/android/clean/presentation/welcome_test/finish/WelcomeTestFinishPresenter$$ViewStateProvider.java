package com.quavolio.android.clean.presentation.welcome_test.finish;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishView$$State;

/**
 * Gives the finish presenter its view state, so results, errors and navigation requests survive
 * the view being detached.
 */
public class WelcomeTestFinishPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new instance with an empty command queue.
		return new WelcomeTestFinishView$$State();
	}
}
