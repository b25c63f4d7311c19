/*
 * Gives the presenter its view state, so commands sent while no view is attached are kept and
 * replayed later.
 */
package com.quavolio.android.clean.presentation.welcome_personal_plan_loader;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcome_personal_plan_loader.WelcomePersonalPlanLoaderView$$State;

public class WelcomePersonalPlanLoaderPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// A fresh instance per call, so each presenter has its own command queue.
		return new WelcomePersonalPlanLoaderView$$State();
	}
}
