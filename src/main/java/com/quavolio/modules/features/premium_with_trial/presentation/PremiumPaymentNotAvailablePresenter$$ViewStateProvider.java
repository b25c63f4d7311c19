/*
 * Supplies Moxy's view state for PremiumPaymentNotAvailablePresenter: every call returns a new
 * IPremiumPaymentNotAvailableView$$State, whose commands then stand between that presenter and its
 * views.
 */
package com.quavolio.modules.features.premium_with_trial.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.premium_with_trial.presentation.IPremiumPaymentNotAvailableView$$State;

public class PremiumPaymentNotAvailablePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IPremiumPaymentNotAvailableView$$State();
	}
}
