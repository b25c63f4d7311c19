/*
 * Tells the MVP library that LeoSprintResultsFragment has one presenter field, named "presenter".
 * getPresenterFields returns a single PresenterField. Its providePresenter asks the fragment to
 * build a LeoSprintResultsPresenter. Its bind stores the presenter the library hands back in the
 * fragment.
 */
package com.quavolio.modules.features.leosprint.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter

class `LeoSprintResultsFragment$$PresentersBinder` : PresenterBinder<LeoSprintResultsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LeoSprintResultsFragment>> =
        arrayListOf<PresenterField<LeoSprintResultsFragment>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<LeoSprintResultsFragment>(
        "presenter", null, LeoSprintResultsPresenter::class.java
    ) {
        override fun bind(target: LeoSprintResultsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class passed to the constructor above; any other
            // presenter type would throw ClassCastException here.
            target.presenter = presenter as LeoSprintResultsPresenter
        }

        override fun providePresenter(delegated: LeoSprintResultsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
