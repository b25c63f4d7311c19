/*
 * Connects ReadingOrListeningTrainingFailedFragment to Moxy by listing its one presenter field,
 * tagged "presenter". The delegate then creates the presenter through the fragment's own
 * providePresenter method and assigns it back to the fragment's presenter property.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.failed.ReadingOrListeningTrainingFailedPresenter

class `ReadingOrListeningTrainingFailedFragment$$PresentersBinder` : PresenterBinder<ReadingOrListeningTrainingFailedFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingOrListeningTrainingFailedFragment>> {
        // Sized for the single field.
        val presenters: MutableList<PresenterField<ReadingOrListeningTrainingFailedFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingOrListeningTrainingFailedFragment>(
        "presenter",
        null,
        ReadingOrListeningTrainingFailedPresenter::class.java) {

        override fun bind(target: ReadingOrListeningTrainingFailedFragment, presenter: MvpPresenter<*>) {
            // The cast expects exactly the presenter that providePresenter returns.
            target.presenter = presenter as ReadingOrListeningTrainingFailedPresenter
        }

        override fun providePresenter(delegated: ReadingOrListeningTrainingFailedFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
