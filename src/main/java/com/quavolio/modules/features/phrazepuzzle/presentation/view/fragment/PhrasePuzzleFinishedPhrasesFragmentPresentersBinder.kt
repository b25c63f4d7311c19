/*
 * Tells Moxy which presenter field PhrasePuzzleFinishedPhrasesFragment has and how to fill it. The
 * single PresenterField creates the presenter by calling the fragment's providePresenter and
 * assigns it to the fragment's presenter property in bind.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishedPhrasesPresenter

class `PhrasePuzzleFinishedPhrasesFragment$$PresentersBinder` : PresenterBinder<PhrasePuzzleFinishedPhrasesFragment>() {
    public override fun getPresenterFields(): List<PresenterField<PhrasePuzzleFinishedPhrasesFragment>> {
        val presenterFields: MutableList<PresenterField<PhrasePuzzleFinishedPhrasesFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<PhrasePuzzleFinishedPhrasesFragment>("presenter", null, PhrasePuzzleFinishedPhrasesPresenter::class.java) {
        override fun bind(target: PhrasePuzzleFinishedPhrasesFragment, presenter: MvpPresenter<*>?) {
            // The cast relies on Moxy handing back the presenter that providePresenter below
            // created.
            target.presenter = presenter as PhrasePuzzleFinishedPhrasesPresenter
        }

        override fun providePresenter(delegated: PhrasePuzzleFinishedPhrasesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
