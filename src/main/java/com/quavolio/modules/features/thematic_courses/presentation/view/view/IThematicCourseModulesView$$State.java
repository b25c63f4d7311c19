package com.quavolio.modules.features.thematic_courses.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IThematicCourseModulesView$$State extends MvpViewState<IThematicCourseModulesView> implements IThematicCourseModulesView {

}
