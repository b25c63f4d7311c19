/*
 * Gives Moxy the fragment's single presenter field: getPresenterFields returns one entry whose
 * providePresenter calls the fragment's providePresenter and whose bind writes the result into the
 * fragment's presenter property.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter

class `PhrasePuzzleFinishFragment$$PresentersBinder` : PresenterBinder<PhrasePuzzleFinishFragment>() {
    public override fun getPresenterFields(): List<PresenterField<PhrasePuzzleFinishFragment>> {
        val presenterFields: MutableList<PresenterField<PhrasePuzzleFinishFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<PhrasePuzzleFinishFragment>("presenter", null, PhrasePuzzleFinishPresenter::class.java) {
        override fun bind(target: PhrasePuzzleFinishFragment, presenter: MvpPresenter<*>?) {
            // The cast relies on Moxy passing back the PhrasePuzzleFinishPresenter made by
            // providePresenter below.
            target.presenter = presenter as PhrasePuzzleFinishPresenter
        }

        override fun providePresenter(delegated: PhrasePuzzleFinishFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
