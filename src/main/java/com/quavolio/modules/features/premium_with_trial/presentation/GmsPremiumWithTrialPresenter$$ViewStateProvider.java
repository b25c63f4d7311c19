/*
 * Supplies Moxy's view state for GmsPremiumWithTrialPresenter; each call returns a new
 * IPremiumWithTrialView$$State, so no two callers share one state object.
 */
package com.quavolio.modules.features.premium_with_trial.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.premium_with_trial.presentation.IPremiumWithTrialView$$State;

public class GmsPremiumWithTrialPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IPremiumWithTrialView$$State();
	}
}
