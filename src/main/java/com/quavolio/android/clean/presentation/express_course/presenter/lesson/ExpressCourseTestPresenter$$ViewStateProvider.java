/*
 * Gives Moxy the view state for ExpressCourseTestPresenter: each getViewState call returns a new
 * ExpressCourseTestView$$State that queues and forwards the presenter's view calls.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.lesson;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseTestView$$State;

public class ExpressCourseTestPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ExpressCourseTestView$$State();
	}
}
