package com.quavolio.modules.features.thematic_courses.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseModulesView

/** The modules of the selected thematic course. */
@InjectViewState
class ThematicCourseModulesPresenter : MvpPresenter<IThematicCourseModulesView>()
