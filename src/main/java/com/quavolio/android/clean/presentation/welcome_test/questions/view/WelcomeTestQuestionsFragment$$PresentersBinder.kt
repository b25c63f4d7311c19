/*
 * Connects the questions fragment's presenter field to the MVP framework. The fragment builds the
 * presenter, which is then assigned into the fragment's lateinit property.
 */
package com.quavolio.android.clean.presentation.welcome_test.questions.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcome_test.questions.presenter.WelcomeTestQuestionsPresenter

class `WelcomeTestQuestionsFragment$$PresentersBinder` : PresenterBinder<WelcomeTestQuestionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeTestQuestionsFragment>> {
        // The list is sized for the single presenter field this fragment declares.
        val presenters: MutableList<PresenterField<WelcomeTestQuestionsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WelcomeTestQuestionsFragment>(
        "presenter",
        null,
        WelcomeTestQuestionsPresenter::class.java) {

        override fun bind(target: WelcomeTestQuestionsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given above and fills the field that the
            // adapter and click lambdas read.
            target.presenter = presenter as WelcomeTestQuestionsPresenter
        }

        override fun providePresenter(delegated: WelcomeTestQuestionsFragment): MvpPresenter<*> {
            // Delegates to the fragment's @ProvidePresenter method, so the presenter gets its
            // interactor from WelcomeTestDependencies.
            return delegated.providePresenter()
        }
    }
}
