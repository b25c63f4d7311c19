/*
 * Hands Moxy a new PromoView$$State on each call; PromoPresenter's viewState calls go through it
 * to attached views.
 */
package com.quavolio.android.clean.presentation.promo.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.promo.view.PromoView$$State;

public class PromoPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new PromoView$$State();
	}
}
