/*
 * Gives the presenter its view state object, which keeps view commands and applies them to
 * attached views.
 */
package com.quavolio.modules.features.language.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.language.presentation.view.view.CheckUserConfigView$$State;

public class CheckUserConfigPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new CheckUserConfigView$$State();
	}
}
