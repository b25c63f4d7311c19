/*
 * Tells the MVP library how to fill the finish fragment's presenter field. Creation is handed back
 * to the fragment, so the presenter receives its interactor from WelcomeTestDependencies.
 */
package com.quavolio.android.clean.presentation.welcome_test.finish

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishPresenter

class `WelcomeTestFinishFragment$$PresentersBinder` : PresenterBinder<WelcomeTestFinishFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeTestFinishFragment>> {
        val presenters: MutableList<PresenterField<WelcomeTestFinishFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WelcomeTestFinishFragment>(
        "presenter",
        null,
        WelcomeTestFinishPresenter::class.java) {

        override fun bind(target: WelcomeTestFinishFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WelcomeTestFinishPresenter
        }

        override fun providePresenter(delegated: WelcomeTestFinishFragment): MvpPresenter<*> {
            // Uses the fragment's own factory method because the presenter has no no-argument
            // constructor and needs an interactor.
            return delegated.providePresenter()
        }
    }
}
