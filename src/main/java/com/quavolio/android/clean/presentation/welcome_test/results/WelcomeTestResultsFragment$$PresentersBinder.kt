/*
 * Connects the results fragment's presenter field to the MVP framework. The fragment builds the
 * presenter, which is then assigned into the fragment's lateinit property.
 */
package com.quavolio.android.clean.presentation.welcome_test.results

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsPresenter

class `WelcomeTestResultsFragment$$PresentersBinder` : PresenterBinder<WelcomeTestResultsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeTestResultsFragment>> {
        // The list is sized for the single presenter field this fragment declares.
        val presenters: MutableList<PresenterField<WelcomeTestResultsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WelcomeTestResultsFragment>(
        "presenter",
        null,
        WelcomeTestResultsPresenter::class.java) {

        override fun bind(target: WelcomeTestResultsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given above and fills the field used by the
            // exit button.
            target.presenter = presenter as WelcomeTestResultsPresenter
        }

        override fun providePresenter(delegated: WelcomeTestResultsFragment): MvpPresenter<*> {
            // Delegates to the fragment's @ProvidePresenter method, which uses
            // welcomeTestInteractor from WelcomeTestDependencies.
            return delegated.providePresenter()
        }
    }
}
