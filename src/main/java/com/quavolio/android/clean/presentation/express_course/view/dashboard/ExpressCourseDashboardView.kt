/*
 * Declares what the dashboard presenter can ask of its screen. Calls run once under
 * OneExecutionStateStrategy, except showCourses, whose latest call is kept and replayed to views
 * that attach later.
 */
package com.quavolio.android.clean.presentation.express_course.view.dashboard

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModel

/** The list of express courses. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCourseDashboardView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCourses(courses: List<ExpressCourseModel>)

    fun showError(error: Throwable)
    fun openCourse(course: ExpressCourseModel)
}
