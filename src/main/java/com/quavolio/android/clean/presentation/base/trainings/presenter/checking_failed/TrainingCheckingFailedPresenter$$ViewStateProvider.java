/*
 * Gives Moxy, for each TrainingCheckingFailedPresenter, a new TrainingCheckingFailedView$$State
 * that keeps the view commands and replays them to an attaching view.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.checking_failed;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.checking_failed.TrainingCheckingFailedView$$State;

public class TrainingCheckingFailedPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingCheckingFailedView$$State();
	}
}
