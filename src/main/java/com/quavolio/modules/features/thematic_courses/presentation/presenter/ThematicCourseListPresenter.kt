package com.quavolio.modules.features.thematic_courses.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseListView

/** The thematic course collections. */
@InjectViewState
class ThematicCourseListPresenter : MvpPresenter<IThematicCourseListView>()
