/*
 * Lets the MVP library fill the fragment's presenter field. getPresenterFields reports one field.
 * The library gets the presenter through providePresenter, which defers to the fragment's own
 * factory method, and then hands it back to bind.
 */
package com.quavolio.android.clean.presentation.welcome_test.suggestion

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionPresenter

class `WelcomeTestSuggestionFragment$$PresentersBinder` : PresenterBinder<WelcomeTestSuggestionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeTestSuggestionFragment>> {
        val presenters: MutableList<PresenterField<WelcomeTestSuggestionFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WelcomeTestSuggestionFragment>(
        "presenter",
        null,
        WelcomeTestSuggestionPresenter::class.java) {

        override fun bind(target: WelcomeTestSuggestionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes a presenter of any other
            // type.
            target.presenter = presenter as WelcomeTestSuggestionPresenter
        }

        override fun providePresenter(delegated: WelcomeTestSuggestionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
