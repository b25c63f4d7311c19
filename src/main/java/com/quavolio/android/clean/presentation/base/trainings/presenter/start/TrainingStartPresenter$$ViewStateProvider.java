/*
 * Gives Moxy, for each TrainingStartPresenter, a new TrainingStartView$$State that keeps view
 * commands and replays them on attach.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.start;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.start.TrainingStartView$$State;

public class TrainingStartPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingStartView$$State();
	}
}
