/*
 * Supplies the view state for JungleAdditionalActionPresenter: each call returns a new
 * JungleAdditionalActionView$$State, which records view commands for attached views.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_text.view.JungleAdditionalActionView$$State;

public class JungleAdditionalActionPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new JungleAdditionalActionView$$State();
	}
}
