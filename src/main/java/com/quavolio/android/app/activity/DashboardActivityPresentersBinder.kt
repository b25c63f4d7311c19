/*
 * Connects the MVP library to the dashboard's presenter field. It reports one field named
 * "presenter" of type DashboardPresenter, gets an instance from the activity's providePresenter,
 * and writes the library-held presenter back into that field.
 */
package com.quavolio.android.app.activity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter

class `DashboardActivity$$PresentersBinder` : PresenterBinder<DashboardActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<DashboardActivity>> {
        val presenters = mutableListOf<PresenterField<DashboardActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder() : PresenterField<DashboardActivity>(
        "presenter",
        null,
        DashboardPresenter::class.java) {

        override fun bind(target: DashboardActivity, presenter: MvpPresenter<*>) {
            // The cast assumes the library hands back the DashboardPresenter that providePresenter
            // built.
            target.presenter = presenter as DashboardPresenter
        }

        override fun providePresenter(delegated: DashboardActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
