/*
 * Declares the module screen's calls and their replay rules. One-execution is the interface
 * default, and it covers showError and openLesson. showModule alone is add-to-end-single, so its
 * latest call is kept for any screen that attaches later.
 */
package com.quavolio.android.clean.presentation.express_course.view.module

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel

/** One module of an express course: its lessons, those done marked. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCourseModuleView : MvpView {
    /**
     * doneLessonIds holds lesson ids; a lesson row is marked when its id is in the set.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showModule(course: ExpressCourseModel, module: ExpressCourseModuleModel, doneLessonIds: Set<Int>)

    fun showError(error: Throwable)
    fun openLesson(course: ExpressCourseModel, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel)
}
