/*
 * Connects RegistrationFragment to the MVP library's presenter handling. One field named
 * "presenter" is listed. Its providePresenter returns whatever
 * RegistrationFragment.providePresenter builds from the registration interactor, and its bind
 * casts the delivered presenter to RegistrationPresenter before storing it.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.login.presenter.RegistrationPresenter

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RegistrationFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<RegistrationFragment>("presenter", null, RegistrationPresenter::class.java) {
        override fun bind(delegated: RegistrationFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as RegistrationPresenter
        }

        override fun providePresenter(delegated: RegistrationFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
