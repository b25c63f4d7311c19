/*
 * Gives the instructions presenter its view state, so loading results and navigation requests
 * reach views that attach later.
 */
package com.quavolio.android.clean.presentation.welcome_test.manual.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_test.manual.view.WelcomeTestManualView$$State;

public class WelcomeTestManualPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new instance with its own empty queue.
		return new WelcomeTestManualView$$State();
	}
}
