/*
 * Connects SelectLanguageFragment to the MVP library's presenter handling. getPresenterFields
 * lists one "presenter" field. Its providePresenter calls the fragment's providePresenter, which
 * passes in the user profile API, and its bind casts the instance to SelectLanguagePresenter and
 * stores it in the fragment.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.login.presenter.SelectLanguagePresenter

class `SelectLanguageFragment$$PresentersBinder` : PresenterBinder<SelectLanguageFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SelectLanguageFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<SelectLanguageFragment>("presenter", null, SelectLanguagePresenter::class.java) {
        override fun bind(delegated: SelectLanguageFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as SelectLanguagePresenter
        }

        override fun providePresenter(delegated: SelectLanguageFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
