/*
 * Tells Moxy how to create and set the practices fragment's single presenter field.
 * getPresenterFields returns a one-element list. presenterBinder obtains the presenter from the
 * fragment's own providePresenter, and bind then assigns it to the fragment's lateinit field.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCoursePractiesPresenter

class `ExpressCoursePracticesFragment$$PresentersBinder` : PresenterBinder<ExpressCoursePracticesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCoursePracticesFragment>> {
        val presenters: MutableList<PresenterField<ExpressCoursePracticesFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the fragment's field that bind assigns.
     */
    inner class presenterBinder : PresenterField<ExpressCoursePracticesFragment>(
        "presenter",
        null,
        ExpressCoursePractiesPresenter::class.java) {

        override fun bind(target: ExpressCoursePracticesFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns an
            // ExpressCoursePractiesPresenter.
            target.presenter = presenter as ExpressCoursePractiesPresenter
        }

        override fun providePresenter(delegated: ExpressCoursePracticesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
