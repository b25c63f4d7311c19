/*
 * Supplies the view state for JungleFinishPresenter: each call returns a new
 * IJungleFinishView$$State that records view commands for attached views.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle_text.view.IJungleFinishView$$State;

public class JungleFinishPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IJungleFinishView$$State();
	}
}
