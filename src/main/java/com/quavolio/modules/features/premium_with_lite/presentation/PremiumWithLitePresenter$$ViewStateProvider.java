/*
 * Gives Moxy the view state for PremiumWithLitePresenter; each getViewState call creates a new,
 * empty command queue.
 */
package com.quavolio.modules.features.premium_with_lite.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.premium_with_lite.presentation.IPremiumWithLiteView$$State;

public class PremiumWithLitePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IPremiumWithLiteView$$State();
	}
}
