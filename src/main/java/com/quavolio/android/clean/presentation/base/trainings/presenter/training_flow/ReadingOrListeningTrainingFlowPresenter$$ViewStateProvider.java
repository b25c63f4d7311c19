/*
 * Gives Moxy, for each ReadingOrListeningTrainingFlowPresenter, a new
 * ReadingOrListeningTrainingFlowView$$State that keeps view commands and replays them to an
 * attaching view.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.training_flow;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowView$$State;

public class ReadingOrListeningTrainingFlowPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ReadingOrListeningTrainingFlowView$$State();
	}
}
