/*
 * Tells Moxy how to create and set the lesson activity's single presenter field.
 * getPresenterFields returns a one-element list holding presenterBinder. Moxy obtains the
 * presenter through providePresenter, which delegates to the activity's own factory method, and
 * bind then assigns it to the activity's lateinit field.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseLessonPresenter

class `ExpressCourseLessonActivity$$PresentersBinder` : PresenterBinder<ExpressCourseLessonActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCourseLessonActivity>> {
        val presenters: MutableList<PresenterField<ExpressCourseLessonActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the activity's field that bind assigns.
     */
    inner class presenterBinder : PresenterField<ExpressCourseLessonActivity>(
        "presenter",
        null,
        ExpressCourseLessonPresenter::class.java) {

        override fun bind(target: ExpressCourseLessonActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the activity's
            // ExpressCourseLessonPresenter.
            target.presenter = presenter as ExpressCourseLessonPresenter
        }

        override fun providePresenter(delegated: ExpressCourseLessonActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
