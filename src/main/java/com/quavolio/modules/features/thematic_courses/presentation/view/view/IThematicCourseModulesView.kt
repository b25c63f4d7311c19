package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView

/** The modules of the selected thematic course. */
interface IThematicCourseModulesView : MvpView
