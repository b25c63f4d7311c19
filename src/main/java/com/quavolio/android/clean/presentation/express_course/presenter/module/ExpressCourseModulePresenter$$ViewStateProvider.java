/*
 * Gives Moxy the view state for ExpressCourseModulePresenter: each getViewState call returns a new
 * ExpressCourseModuleView$$State, which queues and forwards the presenter's view calls.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.module;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleView$$State;

public class ExpressCourseModulePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ExpressCourseModuleView$$State();
	}
}
