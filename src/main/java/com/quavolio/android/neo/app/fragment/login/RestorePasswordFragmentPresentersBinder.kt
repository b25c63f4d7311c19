/*
 * Connects RestorePasswordFragment to RestorePasswordPresenter for the MVP library.
 * getPresenterFields lists the single "presenter" field, and bind casts the delivered instance and
 * stores it in the fragment's property.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.login.presenter.RestorePasswordPresenter

class `RestorePasswordFragment$$PresentersBinder` : PresenterBinder<RestorePasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RestorePasswordFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<RestorePasswordFragment>("presenter", null, RestorePasswordPresenter::class.java) {
        override fun bind(delegated: RestorePasswordFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as RestorePasswordPresenter
        }

        // Unlike the other login binders, this one builds the presenter here with no arguments
        // instead of asking the fragment.
        override fun providePresenter(delegated: RestorePasswordFragment): MvpPresenter<*> = RestorePasswordPresenter()
    }
}
