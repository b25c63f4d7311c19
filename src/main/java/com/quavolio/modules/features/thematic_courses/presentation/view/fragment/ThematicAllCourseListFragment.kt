/*
 * Fragment that only ties ThematicAllCourseListPresenter, whose class has no body, to itself. It
 * declares no layout and no view callbacks of its own.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicAllCourseListPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicAllCourseListView

/** All thematic courses. */
class ThematicAllCourseListFragment : MvpAppCompatFragment(), IThematicAllCourseListView {

    @InjectPresenter
    lateinit var presenter: ThematicAllCourseListPresenter

    @ProvidePresenter
    fun providePresenter() = ThematicAllCourseListPresenter()
}
