/*
 * Connects the module activity's presenter property to the presentation library.
 * getPresenterFields returns a one-entry list whose field object creates the presenter through the
 * activity's own providePresenter and, once the library has an instance, writes it into the
 * activity's presenter property.
 */
package com.quavolio.android.clean.presentation.express_course.view.module

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.express_course.presenter.module.ExpressCourseModulePresenter

class `ExpressCourseModuleActivity$$PresentersBinder` : PresenterBinder<ExpressCourseModuleActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ExpressCourseModuleActivity>> {
        val presenters: MutableList<PresenterField<ExpressCourseModuleActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The "presenter" tag matches the activity property that bind assigns.
     */
    inner class presenterBinder : PresenterField<ExpressCourseModuleActivity>(
        "presenter",
        null,
        ExpressCourseModulePresenter::class.java) {

        override fun bind(target: ExpressCourseModuleActivity, presenter: MvpPresenter<*>) {
            // The cast assumes the class named in the constructor; a presenter of any other class
            // throws ClassCastException here.
            target.presenter = presenter as ExpressCourseModulePresenter
        }

        override fun providePresenter(delegated: ExpressCourseModuleActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
