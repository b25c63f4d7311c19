/*
 * Declares what the course presenter can ask of its screen. Every call runs once under the
 * interface-wide OneExecutionStateStrategy, except showCourse, which is kept for views that attach
 * later.
 */
package com.quavolio.android.clean.presentation.express_course.view.course

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel

/** One express course: its modules, with the lessons done. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCourseView : MvpView {
    /**
     * Only the latest showCourse is kept, so the last course and done ids are drawn again after
     * the view is recreated.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCourse(course: ExpressCourseModel, doneLessonIds: Set<Int>)

    fun showError(error: Throwable)
    fun openModule(course: ExpressCourseModel, module: ExpressCourseModuleModel)
}
