/*
 * Lets the MVP library supply NeoStudyFragment's single presenter: the one field entry creates a
 * new StudyPresenter with no arguments and assigns it to the fragment's presenter property.
 */
package com.quavolio.android.neo.app.fragment.dashboard

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter

class `NeoStudyFragment$$PresentersBinder` : PresenterBinder<NeoStudyFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<NeoStudyFragment>> {
        val presenters: MutableList<PresenterField<NeoStudyFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<NeoStudyFragment>(
        "presenter",
        null,
        StudyPresenter::class.java) {

        override fun bind(target: NeoStudyFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter came from providePresenter below; any other type
            // throws ClassCastException.
            target.presenter = presenter as StudyPresenter
        }

        override fun providePresenter(delegated: NeoStudyFragment): MvpPresenter<*> {
            return StudyPresenter()
        }
    }
}
