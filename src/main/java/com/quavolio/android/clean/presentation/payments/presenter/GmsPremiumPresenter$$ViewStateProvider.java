/*
 * Gives GmsPremiumPresenter a fresh PremiumView state. That state has no commands, so nothing is
 * queued for the premium screen.
 */
package com.quavolio.android.clean.presentation.payments.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.payments.view.PremiumView$$State;

public class GmsPremiumPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new PremiumView$$State();
	}
}
