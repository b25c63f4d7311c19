/*
 * Builds a new SelectLanguageView$$State on each call, the command-recording view state that the
 * language presenter sends its view calls through.
 */
package com.quavolio.android.clean.presentation.login.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.login.view.SelectLanguageView$$State;

public class SelectLanguagePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new SelectLanguageView$$State();
	}
}
