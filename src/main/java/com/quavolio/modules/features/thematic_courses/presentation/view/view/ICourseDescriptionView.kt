/*
 * Declares the single call a course description screen receives; its strategy keeps only the
 * latest description for views that reattach.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/** A course's description: its title and text. */
interface ICourseDescriptionView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDescription(title: String, description: String)
}
