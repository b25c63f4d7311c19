/*
 * Connects ReadingOrListeningTrainingPauseFragment to Moxy by listing its single presenter field,
 * tagged "presenter". The presenter is created through the fragment's providePresenter method and
 * then assigned to its presenter property.
 */
package com.quavolio.android.clean.presentation.base.trainings.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.pause.ReadingOrListeningTrainingPausePresenter

class `ReadingOrListeningTrainingPauseFragment$$PresentersBinder` : PresenterBinder<ReadingOrListeningTrainingPauseFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingOrListeningTrainingPauseFragment>> {
        // Sized for the single field.
        val presenters: MutableList<PresenterField<ReadingOrListeningTrainingPauseFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingOrListeningTrainingPauseFragment>(
        "presenter",
        null,
        ReadingOrListeningTrainingPausePresenter::class.java) {

        override fun bind(target: ReadingOrListeningTrainingPauseFragment, presenter: MvpPresenter<*>) {
            // The cast expects the ReadingOrListeningTrainingPausePresenter that providePresenter
            // returns.
            target.presenter = presenter as ReadingOrListeningTrainingPausePresenter
        }

        override fun providePresenter(delegated: ReadingOrListeningTrainingPauseFragment): MvpPresenter<*> {
            // Delegates so the presenter takes its constructor arguments from the fragment's
            // arguments and the app component.
            return delegated.providePresenter()
        }
    }
}
