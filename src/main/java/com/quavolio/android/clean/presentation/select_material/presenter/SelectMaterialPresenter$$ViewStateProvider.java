/*
 * Hands Moxy a new SelectMaterialView$$State on each call; that view has no methods, so no
 * commands are ever queued.
 */
package com.quavolio.android.clean.presentation.select_material.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.select_material.view.SelectMaterialView$$State;

public class SelectMaterialPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new SelectMaterialView$$State();
	}
}
