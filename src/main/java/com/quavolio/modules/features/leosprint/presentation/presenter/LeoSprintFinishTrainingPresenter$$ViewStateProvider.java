/*
 * Gives the MVP library a new LeoSprintFinishTrainingView$$State for
 * LeoSprintFinishTrainingPresenter, which records and replays that presenter's view commands.
 */
package com.quavolio.modules.features.leosprint.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintFinishTrainingView$$State;

public class LeoSprintFinishTrainingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new LeoSprintFinishTrainingView$$State();
	}
}
