/*
 * Connects SelectEmailLanguageFragment to the MVP library. The binder lists one field named
 * "presenter". Its providePresenter relies on the fragment's providePresenter, which builds
 * SetMailPresenter from the finish-registration e-mail interactor, and its bind casts the
 * presenter it receives and puts it in the fragment.
 */
package com.quavolio.android.neo.app.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.login.presenter.SetMailPresenter

class `SelectEmailLanguageFragment$$PresentersBinder` : PresenterBinder<SelectEmailLanguageFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SelectEmailLanguageFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<SelectEmailLanguageFragment>("presenter", null, SetMailPresenter::class.java) {
        override fun bind(delegated: SelectEmailLanguageFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as SetMailPresenter
        }

        override fun providePresenter(delegated: SelectEmailLanguageFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
