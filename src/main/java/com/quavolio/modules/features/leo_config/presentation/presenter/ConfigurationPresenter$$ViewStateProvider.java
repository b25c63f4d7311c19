/*
 * Gives Moxy the view state for ConfigurationPresenter: a new IConfigurationView$$State that
 * queues commands for the presenter's views.
 */
package com.quavolio.modules.features.leo_config.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.leo_config.presentation.view.IConfigurationView$$State;

public class ConfigurationPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IConfigurationView$$State();
	}
}
