/*
 * Connects ReadingOrListeningTrainingCheckingFailedFragment to Moxy by listing its one presenter
 * field, tagged "presenter". The delegate gets a TrainingCheckingFailedPresenter from the
 * fragment's providePresenter and assigns it to the fragment's presenter property.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.checking_failed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.checking_failed.TrainingCheckingFailedPresenter

class `ReadingOrListeningTrainingCheckingFailedFragment$$PresentersBinder` : PresenterBinder<ReadingOrListeningTrainingCheckingFailedFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingOrListeningTrainingCheckingFailedFragment>> {
        // Sized for the single field.
        val presenters: MutableList<PresenterField<ReadingOrListeningTrainingCheckingFailedFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingOrListeningTrainingCheckingFailedFragment>(
        "presenter",
        null,
        TrainingCheckingFailedPresenter::class.java) {

        override fun bind(target: ReadingOrListeningTrainingCheckingFailedFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter type that providePresenter returns.
            target.presenter = presenter as TrainingCheckingFailedPresenter
        }

        override fun providePresenter(delegated: ReadingOrListeningTrainingCheckingFailedFragment): MvpPresenter<*> {
            // Delegating lets the presenter take its interactor from the fragment's training-type
            // argument.
            return delegated.providePresenter()
        }
    }
}
