/*
 * Connects the test activity's presenter property to the presentation library. getPresenterFields
 * returns a one-entry list whose field object creates the presenter by calling the activity's own
 * providePresenter and, when the library hands over an instance, writes it into the activity's
 * presenter property.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseTestPresenter

class `ExpressCourseTestActivity$$PresentersBinder` : PresenterBinder<ExpressCourseTestActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCourseTestActivity>> {
        val presenters: MutableList<PresenterField<ExpressCourseTestActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The "presenter" tag matches the activity property that bind fills in.
     */
    inner class presenterBinder : PresenterField<ExpressCourseTestActivity>(
        "presenter",
        null,
        ExpressCourseTestPresenter::class.java) {

        override fun bind(target: ExpressCourseTestActivity, presenter: MvpPresenter<*>) {
            // The cast assumes an instance of the class named in the constructor; any other
            // presenter fails with ClassCastException.
            target.presenter = presenter as ExpressCourseTestPresenter
        }

        override fun providePresenter(delegated: ExpressCourseTestActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
