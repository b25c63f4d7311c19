/*
 * Supplies the view state for RecreateStoryProcessRecreatePresenter: each getViewState call
 * returns a new IRecreateStoryProcessRecreateView$$State, which queues and replays the view's
 * commands.
 */
package com.quavolio.modules.features.training.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.training.presentation.view.IRecreateStoryProcessRecreateView$$State;

public class RecreateStoryProcessRecreatePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IRecreateStoryProcessRecreateView$$State();
	}
}
