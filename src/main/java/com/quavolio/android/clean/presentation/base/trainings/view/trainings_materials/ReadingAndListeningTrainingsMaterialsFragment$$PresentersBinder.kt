/*
 * Moxy presenter binder for the materials fragment: it lists one presenter field, has the fragment
 * create the presenter when one is needed and writes the presenter into the fragment's presenter
 * property.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.trainings_materials.TrainingsMaterialsPresenter

class `ReadingAndListeningTrainingsMaterialsFragment$$PresentersBinder` : PresenterBinder<ReadingAndListeningTrainingsMaterialsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingAndListeningTrainingsMaterialsFragment>> {
        // Capacity 1 matches the single presenter field.
        val presenters: MutableList<PresenterField<ReadingAndListeningTrainingsMaterialsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingAndListeningTrainingsMaterialsFragment>(
        "presenter",
        null,
        TrainingsMaterialsPresenter::class.java) {

        override fun bind(target: ReadingAndListeningTrainingsMaterialsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // TrainingsMaterialsPresenter.
            target.presenter = presenter as TrainingsMaterialsPresenter
        }

        override fun providePresenter(delegated: ReadingAndListeningTrainingsMaterialsFragment): MvpPresenter<*> {
            // Creation is left to the fragment's @ProvidePresenter method, which builds the
            // interactor for its training type.
            return delegated.providePresenter()
        }
    }
}
