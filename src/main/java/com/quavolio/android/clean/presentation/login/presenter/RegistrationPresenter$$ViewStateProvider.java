/*
 * Gives Moxy a new RegistrationView$$State for RegistrationPresenter; it keeps the presenter's
 * view commands and replays them to attached views.
 */
package com.quavolio.android.clean.presentation.login.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.login.view.RegistrationView$$State;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new RegistrationView$$State();
	}
}
