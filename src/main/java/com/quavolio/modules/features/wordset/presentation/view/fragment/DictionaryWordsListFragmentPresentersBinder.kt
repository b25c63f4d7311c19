/*
 * Tells Moxy that DictionaryWordsListFragment has a single presenter field named "presenter" and
 * how to create and assign it.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter

class `DictionaryWordsListFragment$$PresentersBinder` : PresenterBinder<DictionaryWordsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DictionaryWordsListFragment>> {
        // Capacity 1 matches the one presenter field declared below.
        val presenters = ArrayList<PresenterField<DictionaryWordsListFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<DictionaryWordsListFragment>("presenter", null, DictionaryWordsListPresenter::class.java) {

        override fun bind(target: DictionaryWordsListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DictionaryWordsListPresenter
        }

        override fun providePresenter(delegated: DictionaryWordsListFragment): MvpPresenter<*> {
            return delegated.provideDictionaryPresenter()
        }
    }
}
