/*
 * Binds the finish screen's presenter for Moxy: one PresenterField tagged "presenter" for
 * ExpressCourseFinishPresenter. To create one, providePresenter delegates to the activity's
 * providePresenter, and bind stores the result in the activity's presenter field.
 */
package com.quavolio.android.clean.presentation.express_course.view.finish

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.finish.ExpressCourseFinishPresenter

class `ExpressCourseFinishActivity$$PresentersBinder` : PresenterBinder<ExpressCourseFinishActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCourseFinishActivity>> {
        val presenters: MutableList<PresenterField<ExpressCourseFinishActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ExpressCourseFinishActivity>(
        "presenter",
        null,
        ExpressCourseFinishPresenter::class.java) {

        override fun bind(target: ExpressCourseFinishActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type.
            target.presenter = presenter as ExpressCourseFinishPresenter
        }

        override fun providePresenter(delegated: ExpressCourseFinishActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
