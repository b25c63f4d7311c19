/*
 * Declares the calls the practices presenter makes on its view. Methods without their own
 * annotation use the interface's OneExecutionStateStrategy and run once. showQuestion, showSound
 * and showPaused keep their latest call for a recreated view.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel

/** The practices of an express course lesson. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCoursePracticesView : MvpView {
    /** Question [index] of [lesson]; [chosen] is the answer taken, null before one is. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuestion(lesson: ExpressCourseLessonModel, index: Int, chosen: Int?)

    /**
     * The latest sound state is kept and replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSound(on: Boolean)

    /**
     * One-execution, so a sound is not replayed.
     */
    fun playAnswerSound(right: Boolean)

    fun showError(error: Throwable)
    /**
     * The latest pause state is kept and replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaused(paused: Boolean)

    /**
     * One-execution, so the result is delivered once.
     */
    fun finishPractices(result: ExpressCourseResultModel)
}
