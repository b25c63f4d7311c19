/*
 * Declares the calls the finish screen's presenter makes on its view. The interface-level
 * OneExecutionStateStrategy covers showError, openModule and close, so each runs once on the
 * attached view. showResult overrides it with AddToEndSingleStrategy, so the latest result is
 * replayed when the view is recreated.
 */
package com.quavolio.android.clean.presentation.express_course.view.finish

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel

/** The end of an express course lesson: its score, the time spent and the way on. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCourseFinishView : MvpView {
    /**
     * nextModule is nullable, so an implementation must also handle a lesson with no module after
     * it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResult(
        module: ExpressCourseModuleModel,
        lesson: ExpressCourseLessonModel,
        nextModule: ExpressCourseModuleModel?,
        result: ExpressCourseResultModel,
        seconds: Long
    )

    /**
     * Inherits the one-execution strategy from the interface.
     */
    fun showError(error: Throwable)
    fun openModule(course: ExpressCourseModel, module: ExpressCourseModuleModel)
    fun close()
}
