/*
 * Connects the presenter field of DictionaryWordsSearchFragment to Moxy. The list from
 * getPresenterFields holds one field entry. Its providePresenter delegates construction to the
 * fragment's provideSearchWordsPresenter, and its bind casts the instance to
 * DictionaryWordsListSearchPresenter before assigning it.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter

class `DictionaryWordsSearchFragment$$PresentersBinder` : PresenterBinder<DictionaryWordsSearchFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DictionaryWordsSearchFragment>> {
        val presenters = ArrayList<PresenterField<DictionaryWordsSearchFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<DictionaryWordsSearchFragment>("presenter", null, DictionaryWordsListSearchPresenter::class.java) {

        override fun bind(target: DictionaryWordsSearchFragment, presenter: MvpPresenter<*>) {
            // The target's presenter property must be assignable from this package, and the cast
            // throws for any other presenter class.
            target.presenter = presenter as DictionaryWordsListSearchPresenter
        }

        override fun providePresenter(delegated: DictionaryWordsSearchFragment): MvpPresenter<*> {
            return delegated.provideSearchWordsPresenter()
        }
    }
}
