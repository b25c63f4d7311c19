/*
 * Declares the two calls a lesson page screen receives. Each keeps only its latest call for
 * replay, in the order the calls were last made.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** The web page of the selected thematic course lesson. */
interface IThematicCourseView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLesson(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()
}
