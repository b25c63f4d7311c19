package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel

/** The practices of an express course lesson. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ExpressCoursePracticesView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showModule(module: ExpressCourseModuleModel)

    fun showError(error: Throwable)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaused(paused: Boolean)

    fun finishPractices()
}
