/*
 * Declares the calls the course modules screen receives and the replay rule for each.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModulesResponse

/** The modules of the selected thematic course. */
interface IThematicCourseModulesView : MvpView {
    /**
     * Each of these three calls is its own command, so a reattaching view replays the latest of
     * each, in the order they were last made.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCourse(course: CourseModulesResponse)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    /** Opens the lesson just selected. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLesson()
}
