/*
 * Connects ProfileChangeNameDialog to its presenter for the Moxy MVP library. getPresenterFields
 * describes one field, tagged "presenter", of type ChangeNamePresenter. The library calls
 * providePresenter to make a new presenter when it needs one, then bind to write that presenter
 * into the dialog's field.
 */
package com.quavolio.modules.features.user_profile.presentation.view.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.user_profile.presentation.presenter.ChangeNamePresenter

class `ProfileChangeNameDialog$$PresentersBinder` : PresenterBinder<ProfileChangeNameDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfileChangeNameDialog>> {
        // The capacity of 1 matches the single presenter field that is declared.
        val presenterFields = ArrayList<PresenterField<ProfileChangeNameDialog>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ProfileChangeNameDialog>("presenter", null, ChangeNamePresenter::class.java) {
        override fun bind(target: ProfileChangeNameDialog, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the library ever hands over a presenter of
            // another type.
            target.presenter = presenter as ChangeNamePresenter
        }

        override fun providePresenter(delegated: ProfileChangeNameDialog): MvpPresenter<*> {
            // A fresh presenter, built with no arguments, on every call.
            return ChangeNamePresenter()
        }
    }
}
