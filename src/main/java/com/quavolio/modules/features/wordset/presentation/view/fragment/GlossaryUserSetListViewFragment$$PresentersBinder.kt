/*
 * Connects the presenter field of GlossaryUserSetListViewFragment to Moxy. getPresenterFields
 * yields a one-entry list. Its providePresenter lets the fragment's provideUsersSetListPresenter
 * build the WordsetUsersSetListPresenter, and its bind casts that presenter and stores it in the
 * fragment.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter

class `GlossaryUserSetListViewFragment$$PresentersBinder` : PresenterBinder<GlossaryUserSetListViewFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GlossaryUserSetListViewFragment>> {
        // The capacity of 1 matches the single injected presenter field this fragment declares.
        val presenters = ArrayList<PresenterField<GlossaryUserSetListViewFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<GlossaryUserSetListViewFragment>("presenter", null, WordsetUsersSetListPresenter::class.java) {

        override fun bind(target: GlossaryUserSetListViewFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WordsetUsersSetListPresenter
        }

        override fun providePresenter(delegated: GlossaryUserSetListViewFragment): MvpPresenter<*> {
            // Each call builds the presenter through the fragment's own Dagger component.
            return delegated.provideUsersSetListPresenter()
        }
    }
}
