package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView

/** The thematic course collections. */
interface IThematicCourseListView : MvpView
