/*
 * Supplies the view state for JungleTextSettingsPresenter: each call returns a new
 * IJungleTextSettingsDialogView$$State that records settings dialog commands for attached views.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_text.view.IJungleTextSettingsDialogView$$State;

public class JungleTextSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IJungleTextSettingsDialogView$$State();
	}
}
