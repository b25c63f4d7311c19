/*
 * Supplies the pause presenter's viewState: a new WelcomeTestPauseView$$State that queues commands
 * and forwards them to the fragment.
 */
package com.quavolio.android.clean.presentation.welcome_test.pause.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_test.pause.WelcomeTestPauseView$$State;

public class WelcomeTestPausePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new WelcomeTestPauseView$$State();
	}
}
