/*
 * Connects the flow fragment's presenter property to the presenter framework, which asks the
 * fragment to build the presenter and then stores it in the fragment's presenter property.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_flow

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.training_flow.ReadingOrListeningTrainingFlowPresenter

class `ReadingOrListeningTrainingFlowFragment$$PresentersBinder` : PresenterBinder<ReadingOrListeningTrainingFlowFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingOrListeningTrainingFlowFragment>> {
        // The capacity of 1 matches the single presenter field the fragment declares.
        val presenters: MutableList<PresenterField<ReadingOrListeningTrainingFlowFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingOrListeningTrainingFlowFragment>(
        "presenter",
        null,
        ReadingOrListeningTrainingFlowPresenter::class.java) {

        override fun bind(target: ReadingOrListeningTrainingFlowFragment, presenter: MvpPresenter<*>) {
            // The cast expects the concrete presenter type the property holds; a presenter of
            // another type throws.
            target.presenter = presenter as ReadingOrListeningTrainingFlowPresenter
        }

        override fun providePresenter(delegated: ReadingOrListeningTrainingFlowFragment): MvpPresenter<*> {
            // The fragment builds the presenter from the training type in its arguments, so the
            // arguments must be present.
            return delegated.providePresenter()
        }
    }
}
