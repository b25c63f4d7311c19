/*
 * Supplies the express course presenter's view state: each getViewState call returns a new
 * ExpressCourseView$$State to hold the commands sent to ExpressCourseView.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.course;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseView$$State;

public class ExpressCoursePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ExpressCourseView$$State();
	}
}
