/*
 * Hands Moxy a new LoginView$$State for LoginPresenter; it holds the presenter's view commands for
 * replay to attached views.
 */
package com.quavolio.android.clean.presentation.login.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.login.view.LoginView$$State;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new LoginView$$State();
	}
}
