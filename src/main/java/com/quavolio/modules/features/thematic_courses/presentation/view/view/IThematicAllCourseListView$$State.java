/*
 * View state for a view interface with no calls, so it records and forwards nothing.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IThematicAllCourseListView$$State extends MvpViewState<IThematicAllCourseListView> implements IThematicAllCourseListView {

}
