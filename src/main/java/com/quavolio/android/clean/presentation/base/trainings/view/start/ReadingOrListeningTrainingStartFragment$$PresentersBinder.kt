/*
 * Connects the start fragment's presenter property to the presenter framework. It lists the one
 * presenter field, lets the fragment build the presenter, and writes the presenter back into the
 * fragment.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.start

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.start.TrainingStartPresenter

class `ReadingOrListeningTrainingStartFragment$$PresentersBinder` : PresenterBinder<ReadingOrListeningTrainingStartFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingOrListeningTrainingStartFragment>> {
        val presenters: MutableList<PresenterField<ReadingOrListeningTrainingStartFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingOrListeningTrainingStartFragment>(
        "presenter",
        null,
        TrainingStartPresenter::class.java) {

        override fun bind(target: ReadingOrListeningTrainingStartFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter built by providePresenter below; a presenter of any
            // other type throws ClassCastException.
            target.presenter = presenter as TrainingStartPresenter
        }

        override fun providePresenter(delegated: ReadingOrListeningTrainingStartFragment): MvpPresenter<*> {
            // Creation is delegated to the fragment's @ProvidePresenter method, which reads the
            // training type from the fragment arguments, so the arguments must be set before this
            // runs.
            return delegated.providePresenter()
        }
    }
}
