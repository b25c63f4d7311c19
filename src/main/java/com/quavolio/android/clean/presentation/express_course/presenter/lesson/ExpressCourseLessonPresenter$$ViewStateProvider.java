/*
 * Supplies the express course lesson presenter's view state: each getViewState call returns a new
 * ExpressCourseLessonView$$State to hold the commands sent to that view.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.lesson;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonView$$State;

public class ExpressCourseLessonPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ExpressCourseLessonView$$State();
	}
}
