/*
 * Connects LoginFragment to the MVP library. The binder lists one field named "presenter". Its
 * providePresenter defers to LoginFragment.providePresenter, which builds the presenter from the
 * login interactor, and its bind casts the delivered instance to LoginPresenter and assigns it.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<LoginFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(delegated: LoginFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
