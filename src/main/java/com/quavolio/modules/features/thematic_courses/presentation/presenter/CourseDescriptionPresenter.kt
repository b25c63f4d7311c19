/*
 * Holds the two strings given at construction and sends them to the view in onFirstViewAttach.
 * Moxy runs that only for the first view attached, so showDescription is called once per
 * presenter.
 */
package com.quavolio.modules.features.thematic_courses.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.ICourseDescriptionView

/** Shows the title and description the course screen handed over. */
@InjectViewState
class CourseDescriptionPresenter(
    private val title: String,
    private val description: String
) : MvpPresenter<ICourseDescriptionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showDescription(title, description)
    }
}
