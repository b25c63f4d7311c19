/*
 * getViewState hands out a new IProgressMapStepView$$State per call, giving each caller a separate
 * command queue for the step screen.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.progressmap.presentation.view.IProgressMapStepView$$State;

public class ProgressMapStepPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IProgressMapStepView$$State();
	}
}
