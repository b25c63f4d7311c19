/*
 * Gives Moxy the view state of the insert-spaces training screen; each call returns a new
 * InsertSpaceTrainingView$$State for that presenter's commands.
 */
package com.quavolio.android.clean.presentation.insert_space_training.presenter.training;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingView$$State;

public class InsertSpaceTrainingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new InsertSpaceTrainingView$$State();
	}
}
