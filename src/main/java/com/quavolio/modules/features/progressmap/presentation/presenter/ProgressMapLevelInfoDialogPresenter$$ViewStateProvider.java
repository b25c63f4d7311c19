/*
 * Each getViewState call returns a new IProgressMapLevelInfoView$$State, so no two callers share
 * one queue of level-info view commands.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.progressmap.presentation.view.IProgressMapLevelInfoView$$State;

public class ProgressMapLevelInfoDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IProgressMapLevelInfoView$$State();
	}
}
