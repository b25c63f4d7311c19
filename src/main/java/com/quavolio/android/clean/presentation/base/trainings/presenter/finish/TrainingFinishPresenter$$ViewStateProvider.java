/*
 * Gives Moxy, for each TrainingFinishPresenter, a new TrainingFinishView$$State that keeps view
 * commands and replays them on attach.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.finish;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.finish.TrainingFinishView$$State;

public class TrainingFinishPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingFinishView$$State();
	}
}
