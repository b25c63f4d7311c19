/*
 * Supplies JungleUserCollectionPresenter with an IJungleUserCollectionView$$State that records and
 * replays its view calls.
 */
package com.quavolio.modules.features.jungle.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle.presentation.view.IJungleUserCollectionView$$State;

public class JungleUserCollectionPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		// Each call returns a new state with its own command queue.
		return new IJungleUserCollectionView$$State();
	}
}
