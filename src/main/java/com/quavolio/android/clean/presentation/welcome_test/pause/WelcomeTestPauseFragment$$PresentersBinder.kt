/*
 * Connects the pause fragment's presenter field to the MVP framework. The framework asks the
 * fragment to build the presenter, then the presenter is assigned into the fragment's lateinit
 * property.
 */
package com.quavolio.android.clean.presentation.welcome_test.pause

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcome_test.pause.presenter.WelcomeTestPausePresenter

class `WelcomeTestPauseFragment$$PresentersBinder` : PresenterBinder<WelcomeTestPauseFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeTestPauseFragment>> {
        // The list is sized for the single presenter field this fragment declares.
        val presenters: MutableList<PresenterField<WelcomeTestPauseFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WelcomeTestPauseFragment>(
        "presenter",
        null,
        WelcomeTestPausePresenter::class.java) {

        override fun bind(target: WelcomeTestPauseFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given above; it is what fills the lateinit
            // field that the click listeners read.
            target.presenter = presenter as WelcomeTestPausePresenter
        }

        override fun providePresenter(delegated: WelcomeTestPauseFragment): MvpPresenter<*> {
            // Delegates to the fragment's @ProvidePresenter method, so the presenter is built with
            // its interactor from WelcomeTestDependencies.
            return delegated.providePresenter()
        }
    }
}
