/*
 * Declares the calls the test screen accepts and how the view state keeps them. The interface
 * default is one-execution, which openFinish inherits. showPractices overrides it with
 * add-to-end-single, so a screen that is recreated or attaches late receives its latest call
 * again.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel

/** The test of an express course lesson: holds the practices, then the finish. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCourseTestView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPractices(moduleId: Int, lessonId: Int)

    fun openFinish(course: ExpressCourseModel, module: ExpressCourseModuleModel, result: ExpressCourseResultModel, seconds: Long)
}
