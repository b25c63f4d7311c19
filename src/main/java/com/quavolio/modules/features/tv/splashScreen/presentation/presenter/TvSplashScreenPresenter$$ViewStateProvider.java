/*
 * Gives the TV splash presenter its view state, which Moxy creates because the presenter carries
 * @InjectViewState.
 */
package com.quavolio.modules.features.tv.splashScreen.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.tv.splashScreen.presentation.view.TvSplashScreenView$$State;

public class TvSplashScreenPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new state.
		return new TvSplashScreenView$$State();
	}
}
