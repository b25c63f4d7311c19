package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView

/** All thematic courses. */
interface IThematicAllCourseListView : MvpView
