/*
 * Gives the profile settings presenter its view state; with no view commands, that state has
 * nothing to replay.
 */
package com.quavolio.modules.features.user_profile.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.user_profile.presentation.view.ProfileSettingsView$$State;

public class ProfileSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ProfileSettingsView$$State();
	}
}
