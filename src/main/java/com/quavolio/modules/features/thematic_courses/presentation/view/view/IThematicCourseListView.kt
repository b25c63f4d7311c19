/*
 * Declares the calls the course list screen receives and how each one is kept for views that
 * attach later.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.thematic_courses.data.dto.CourseThematicItem

/** The thematic course collections. */
interface IThematicCourseListView : MvpView {
    /**
     * Loading, themes and error are three separate commands, so all of them can be queued and
     * replayed in the order of their latest calls.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showThemes(themes: List<CourseThematicItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    /** Opens the modules of the course just selected. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCourse()
}
