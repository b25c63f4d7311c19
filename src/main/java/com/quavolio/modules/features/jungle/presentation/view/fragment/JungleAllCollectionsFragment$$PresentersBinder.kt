/*
 * Tells Moxy how to fill JungleAllCollectionsFragment's presenter property: one field entry named
 * "presenter", with no tag and typed JungleFullCollectionsPresenter. Moxy gets the instance from
 * the fragment's own providePresenter and hands it back to bind, which casts it and stores it on
 * the fragment.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle.presentation.presenter.JungleFullCollectionsPresenter

class `JungleAllCollectionsFragment$$PresentersBinder` : PresenterBinder<JungleAllCollectionsFragment>() {

    override fun getPresenterFields(): List<PresenterField<JungleAllCollectionsFragment>> =
        ArrayList<PresenterField<JungleAllCollectionsFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<JungleAllCollectionsFragment>(
        "presenter", null,
        JungleFullCollectionsPresenter::class.java
    ) {

        override fun bind(target: JungleAllCollectionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JungleFullCollectionsPresenter
        }

        override fun providePresenter(delegated: JungleAllCollectionsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
