package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseModulesPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseModulesView

/** The modules of the selected thematic course. */
class ThematicCourseModulesFragment : MvpAppCompatFragment(), IThematicCourseModulesView {

    companion object {
        fun newInstance() = ThematicCourseModulesFragment()
    }

    @InjectPresenter
    lateinit var presenter: ThematicCourseModulesPresenter

    @ProvidePresenter
    fun providePresenter() = ThematicCourseModulesPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_thematic_course_modules, container, false)
}
