/*
 * Lets Moxy put the training screen's presenter into its fragment. getPresenterFields reports the
 * one field, and Moxy gets the instance through providePresenter, which defers to the fragment's
 * own providePresenter. Moxy then hands the instance to bind, which assigns it.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleTrainingPresenter

class `PhrasePuzzleTrainingFragment$$PresentersBinder` : PresenterBinder<PhrasePuzzleTrainingFragment>() {
    public override fun getPresenterFields(): List<PresenterField<PhrasePuzzleTrainingFragment>> {
        val presenterFields: MutableList<PresenterField<PhrasePuzzleTrainingFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<PhrasePuzzleTrainingFragment>("presenter", null, PhrasePuzzleTrainingPresenter::class.java) {
        override fun bind(target: PhrasePuzzleTrainingFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as PhrasePuzzleTrainingPresenter
        }

        override fun providePresenter(delegated: PhrasePuzzleTrainingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
