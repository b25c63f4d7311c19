/*
 * Binds the activity's presenter for Moxy: getPresenterFields lists one PresenterField tagged
 * "presenter" for ExpressCoursePresenter. When a new presenter is needed, providePresenter
 * delegates to the activity's own providePresenter. Then bind writes the presenter into the
 * activity's lateinit presenter field.
 */
package com.quavolio.android.clean.presentation.express_course.view.course

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.course.ExpressCoursePresenter

class `ExpressCourseActivity$$PresentersBinder` : PresenterBinder<ExpressCourseActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCourseActivity>> {
        val presenters: MutableList<PresenterField<ExpressCourseActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ExpressCourseActivity>(
        "presenter",
        null,
        ExpressCoursePresenter::class.java) {

        override fun bind(target: ExpressCourseActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type.
            target.presenter = presenter as ExpressCoursePresenter
        }

        override fun providePresenter(delegated: ExpressCourseActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
