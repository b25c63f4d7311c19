/*
 * Connects Moxy to AllLanguageFragment's single presenter field. getPresenterFields reports that
 * field. bind casts the presenter Moxy supplies and stores it in the fragment. providePresenter
 * asks the fragment's provideAllLanguagePresenter for a new instance.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter

class `AllLanguageFragment$$PresentersBinder` : PresenterBinder<AllLanguageFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AllLanguageFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<AllLanguageFragment>(
        "presenter",
        null,
        ProfileAllLanguagePresenter::class.java
    ) {
        override fun bind(
            target: AllLanguageFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as ProfileAllLanguagePresenter
        }

        override fun providePresenter(delegated: AllLanguageFragment): MvpPresenter<*> {
            return delegated.provideAllLanguagePresenter()
        }
    }
}
