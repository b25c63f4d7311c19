/*
 * Supplies the express course finish presenter's view state: each getViewState call returns a new
 * ExpressCourseFinishView$$State to hold the commands sent to that view.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.finish;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.express_course.view.finish.ExpressCourseFinishView$$State;

public class ExpressCourseFinishPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ExpressCourseFinishView$$State();
	}
}
