/*
 * Gives Moxy a new OfferProductDescView$$State each time a view state is requested for
 * OfferProductDescPresenter.
 */
package com.quavolio.modules.features.offerpage.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.offerpage.presentation.view.fragment.OfferProductDescView$$State;

public class OfferProductDescPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new OfferProductDescView$$State();
	}
}
