/*
 * Tells the MVP library how to fill the instructions fragment's presenter field. Creation is
 * handed back to the fragment, so the presenter gets its interactor from WelcomeTestDependencies.
 */
package com.quavolio.android.clean.presentation.welcome_test.manual.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcome_test.manual.presenter.WelcomeTestManualPresenter

class `WelcomeTestManualFragment$$PresentersBinder` : PresenterBinder<WelcomeTestManualFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeTestManualFragment>> {
        val presenters: MutableList<PresenterField<WelcomeTestManualFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WelcomeTestManualFragment>(
        "presenter",
        null,
        WelcomeTestManualPresenter::class.java) {

        override fun bind(target: WelcomeTestManualFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WelcomeTestManualPresenter
        }

        override fun providePresenter(delegated: WelcomeTestManualFragment): MvpPresenter<*> {
            // Uses the fragment's factory because the presenter needs an interactor argument.
            return delegated.providePresenter()
        }
    }
}
