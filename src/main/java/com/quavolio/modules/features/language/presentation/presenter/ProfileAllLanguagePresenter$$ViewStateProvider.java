/*
 * Supplies the language-list presenter with a fresh view state, which stores its commands for
 * attached views.
 */
package com.quavolio.modules.features.language.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.language.presentation.view.view.AllLanguageView$$State;

public class ProfileAllLanguagePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new AllLanguageView$$State();
	}
}
