/*
 * Supplies the view state for JungleFullCollectionsPresenter: an IJungleFullCollectionsView$$State
 * that records the calls made to its view.
 */
package com.quavolio.modules.features.jungle.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle.presentation.view.IJungleFullCollectionsView$$State;

public class JungleFullCollectionsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new state with its own command queue.
		return new IJungleFullCollectionsView$$State();
	}
}
