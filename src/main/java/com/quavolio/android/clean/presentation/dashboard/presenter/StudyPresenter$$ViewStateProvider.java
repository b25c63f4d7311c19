/*
 * Supplies the study presenter's view state: each getViewState call returns a new
 * IStudyView$$State, which queues commands for IStudyView and replays them to views that attach.
 */
package com.quavolio.android.clean.presentation.dashboard.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.dashboard.view.IStudyView$$State;

public class StudyPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IStudyView$$State();
	}
}
