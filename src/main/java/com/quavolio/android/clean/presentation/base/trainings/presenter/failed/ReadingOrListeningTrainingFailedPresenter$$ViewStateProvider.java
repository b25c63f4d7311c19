/*
 * Gives Moxy, for each failed-training presenter, a new TrainingFailedView$$State that keeps view
 * commands and replays them on attach.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.failed;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.TrainingFailedView$$State;

public class ReadingOrListeningTrainingFailedPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingFailedView$$State();
	}
}
