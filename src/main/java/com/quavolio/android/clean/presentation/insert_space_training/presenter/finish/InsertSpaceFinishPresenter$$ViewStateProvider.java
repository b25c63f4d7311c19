/*
 * Gives Moxy the view state of the insert-spaces finish screen; each call returns a new
 * InsertSpaceFinishView$$State holding that presenter's view commands.
 */
package com.quavolio.android.clean.presentation.insert_space_training.presenter.finish;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishView$$State;

public class InsertSpaceFinishPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new InsertSpaceFinishView$$State();
	}
}
