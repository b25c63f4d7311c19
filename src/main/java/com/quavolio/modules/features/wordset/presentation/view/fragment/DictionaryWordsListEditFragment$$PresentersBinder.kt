/*
 * Connects the presenter field of DictionaryWordsListEditFragment to Moxy. getPresenterFields
 * returns one field entry under the tag presenter. Its providePresenter asks the fragment's
 * provideEditModePresenter for an instance, and its bind casts the result to
 * DictionaryWordsListPresenterEditMode and assigns it to the fragment.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode

class `DictionaryWordsListEditFragment$$PresentersBinder` : PresenterBinder<DictionaryWordsListEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DictionaryWordsListEditFragment>> {
        val presenters = ArrayList<PresenterField<DictionaryWordsListEditFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<DictionaryWordsListEditFragment>("presenter", null, DictionaryWordsListPresenterEditMode::class.java) {

        override fun bind(target: DictionaryWordsListEditFragment, presenter: MvpPresenter<*>) {
            // Writes straight to the internal field, so that field must stay visible within the
            // module.
            target.presenter = presenter as DictionaryWordsListPresenterEditMode
        }

        override fun providePresenter(delegated: DictionaryWordsListEditFragment): MvpPresenter<*> {
            return delegated.provideEditModePresenter()
        }
    }
}
