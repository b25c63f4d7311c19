package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseListPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseListView

/** The thematic course collections. */
class ThematicCourseListFragment : MvpAppCompatFragment(), IThematicCourseListView {

    companion object {
        fun newInstance() = ThematicCourseListFragment()
    }

    @InjectPresenter
    lateinit var presenter: ThematicCourseListPresenter

    @ProvidePresenter
    fun providePresenter() = ThematicCourseListPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_thematic_courses, container, false)
}
