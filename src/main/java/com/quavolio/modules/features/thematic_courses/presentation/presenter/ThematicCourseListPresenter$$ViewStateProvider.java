/*
 * Gives Moxy a new IThematicCourseListView$$State whenever asked. ThematicCourseListPresenter's
 * showLoading, showThemes, showError and openCourse calls go through it to the views.
 */
package com.quavolio.modules.features.thematic_courses.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseListView$$State;

public class ThematicCourseListPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IThematicCourseListView$$State();
	}
}
