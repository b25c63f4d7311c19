/*
 * Gives Moxy the view state of the insert-spaces start screen; each call returns a new
 * InsertSpaceTrainingStartView$$State that queues that presenter's commands for its views.
 */
package com.quavolio.android.clean.presentation.insert_space_training.presenter.start;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartView$$State;

public class InsertSpaceTrainingStartPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new InsertSpaceTrainingStartView$$State();
	}
}
