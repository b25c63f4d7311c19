/*
 * Gives the first start-up presenter a new command-recording view state each time one is
 * requested.
 */
package com.quavolio.modules.features.welcome.view;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NeoFirstStartupPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new NeoFirstStartupView$$State();
	}
}
