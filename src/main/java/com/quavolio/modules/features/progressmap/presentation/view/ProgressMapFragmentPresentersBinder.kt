/*
 * Links ProgressMapFragment's presenter property to the MVP library. getPresenterFields returns
 * one field descriptor. Its providePresenter asks the fragment's own providePresenter for the
 * instance, and bind stores the presenter the library hands back into the fragment.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter

class `ProgressMapFragment$$PresentersBinder` : PresenterBinder<ProgressMapFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProgressMapFragment>> {
        val presenterFields: MutableList<PresenterField<ProgressMapFragment>> = ArrayList<PresenterField<ProgressMapFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<ProgressMapFragment>("presenter", null, ProgressMapPresenter::class.java) {

        override fun bind(target: ProgressMapFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library supplies a presenter of any other type.
            target.presenter = presenter as ProgressMapPresenter
        }

        override fun providePresenter(delegated: ProgressMapFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
