/*
 * Connects BindAccountFragment to the MVP library's presenter handling. getPresenterFields lists
 * one field named "presenter". Its providePresenter asks the fragment's own providePresenter for
 * the instance, and its bind casts the presenter the library hands over to BindAccountsPresenter
 * and stores it in the fragment.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.login.presenter.BindAccountsPresenter

class `BindAccountFragment$$PresentersBinder` : PresenterBinder<BindAccountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BindAccountFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<BindAccountFragment>("presenter", null, BindAccountsPresenter::class.java) {
        override fun bind(delegated: BindAccountFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as BindAccountsPresenter
        }

        override fun providePresenter(delegated: BindAccountFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
