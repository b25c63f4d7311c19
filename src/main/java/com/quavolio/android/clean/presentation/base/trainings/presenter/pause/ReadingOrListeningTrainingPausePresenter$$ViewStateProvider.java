/*
 * Gives Moxy, for each pause presenter, a new TrainingPauseView$$State that keeps view commands
 * and replays them to an attaching view.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.pause;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.TrainingPauseView$$State;

public class ReadingOrListeningTrainingPausePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingPauseView$$State();
	}
}
