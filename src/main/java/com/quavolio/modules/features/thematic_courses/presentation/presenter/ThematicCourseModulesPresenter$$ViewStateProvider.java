/*
 * Gives Moxy a new IThematicCourseModulesView$$State whenever asked.
 * ThematicCourseModulesPresenter's showLoading, showCourse, showError and openLesson calls go
 * through it.
 */
package com.quavolio.modules.features.thematic_courses.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseModulesView$$State;

public class ThematicCourseModulesPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IThematicCourseModulesView$$State();
	}
}
