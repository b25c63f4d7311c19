/*
 * Supplies the password-restore screen's view state: each call builds a fresh
 * RestorePasswordView$$State that records the presenter's view calls.
 */
package com.quavolio.android.clean.presentation.login.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.login.view.RestorePasswordView$$State;

public class RestorePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new RestorePasswordView$$State();
	}
}
