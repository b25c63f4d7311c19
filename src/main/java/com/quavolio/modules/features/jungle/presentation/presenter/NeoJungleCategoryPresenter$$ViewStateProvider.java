/*
 * Gives NeoJungleCategoryPresenter an INeoJungleCategoryView$$State; that view declares no
 * methods, so the state records nothing.
 */
package com.quavolio.modules.features.jungle.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.jungle.presentation.view.INeoJungleCategoryView$$State;

public class NeoJungleCategoryPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new INeoJungleCategoryView$$State();
	}
}
