/*
 * Declares the calls the lesson theory presenter makes on its view. Every method uses the
 * interface's OneExecutionStateStrategy except showLesson, which is kept and replayed to a
 * recreated view.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel

/** The theory page of an express course lesson. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCourseLessonView : MvpView {
    /**
     * Replaces any earlier showLesson in the queue, so only the latest content is redrawn.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLesson(course: ExpressCourseModel, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel)

    fun showError(error: Throwable)
    /**
     * One-execution, so the test is opened only once.
     */
    fun openTest(course: ExpressCourseModel, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel)
}
