/*
 * Binds the dashboard's presenter for Moxy: getPresenterFields lists one PresenterField tagged
 * "presenter" for ExpressCourseDashboardPresenter. When a new presenter is needed,
 * providePresenter delegates to the activity's own providePresenter, and bind then writes the
 * presenter into the activity's lateinit presenter field.
 */
package com.quavolio.android.clean.presentation.express_course.view.dashboard

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.dashboard.ExpressCourseDashboardPresenter

class `ExpressCourseDashboardActivity$$PresentersBinder` : PresenterBinder<ExpressCourseDashboardActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCourseDashboardActivity>> {
        val presenters: MutableList<PresenterField<ExpressCourseDashboardActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ExpressCourseDashboardActivity>(
        "presenter",
        null,
        ExpressCourseDashboardPresenter::class.java) {

        override fun bind(target: ExpressCourseDashboardActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed.
            target.presenter = presenter as ExpressCourseDashboardPresenter
        }

        override fun providePresenter(delegated: ExpressCourseDashboardActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
