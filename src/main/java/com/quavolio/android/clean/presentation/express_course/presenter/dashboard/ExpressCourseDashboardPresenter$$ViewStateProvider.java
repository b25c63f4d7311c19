/*
 * Supplies the express course dashboard presenter's view state: each getViewState call returns a
 * new ExpressCourseDashboardView$$State to hold the commands sent to that view.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.dashboard;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.express_course.view.dashboard.ExpressCourseDashboardView$$State;

public class ExpressCourseDashboardPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ExpressCourseDashboardView$$State();
	}
}
