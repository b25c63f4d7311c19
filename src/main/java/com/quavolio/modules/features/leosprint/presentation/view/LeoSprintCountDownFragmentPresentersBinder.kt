/*
 * Tells the MVP library that LeoSprintCountDownFragment has one presenter field, named
 * "presenter". The single PresenterField builds a LeoSprintPrepareDataPresenter through the
 * fragment's providePresenter. Its bind stores the presenter the library returns in the fragment's
 * presenter field.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter

class `LeoSprintCountDownFragment$$PresentersBinder` : PresenterBinder<LeoSprintCountDownFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LeoSprintCountDownFragment>> =
        arrayListOf<PresenterField<LeoSprintCountDownFragment>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<LeoSprintCountDownFragment>(
        "presenter", null, LeoSprintPrepareDataPresenter::class.java
    ) {
        override fun bind(target: LeoSprintCountDownFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to the constructor; a presenter of
            // another type would throw ClassCastException.
            target.presenter = presenter as LeoSprintPrepareDataPresenter
        }

        override fun providePresenter(delegated: LeoSprintCountDownFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
