/*
 * Connects the presenter field of WordsetFilterDialogFragment to Moxy. getPresenterFields returns
 * a single field entry. Its providePresenter calls the fragment's own provideFilterPresenter to
 * build the presenter, and its bind casts that presenter to WordsetFilterPresenter and stores it
 * in the fragment's internal presenter field.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetFilterPresenter

class `WordsetFilterDialogFragment$$PresentersBinder` : PresenterBinder<WordsetFilterDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WordsetFilterDialogFragment>> {
        val presenters = ArrayList<PresenterField<WordsetFilterDialogFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<WordsetFilterDialogFragment>("presenter", null, WordsetFilterPresenter::class.java) {

        override fun bind(target: WordsetFilterDialogFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the delegate hands over any other presenter type.
            target.presenter = presenter as WordsetFilterPresenter
        }

        override fun providePresenter(delegated: WordsetFilterDialogFragment): MvpPresenter<*> {
            return delegated.provideFilterPresenter()
        }
    }
}
