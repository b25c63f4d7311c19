/*
 * Tells Moxy how to fill JungleUserCollectionFragment's presenter property: one field entry named
 * "presenter", with no tag and typed JungleUserCollectionPresenter. Moxy gets the instance from
 * the fragment's own providePresenter and hands it back to bind, which casts it and stores it on
 * the fragment.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle.presentation.presenter.JungleUserCollectionPresenter

class `JungleUserCollectionFragment$$PresentersBinder` : PresenterBinder<JungleUserCollectionFragment>() {

    override fun getPresenterFields(): List<PresenterField<JungleUserCollectionFragment>> =
        ArrayList<PresenterField<JungleUserCollectionFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<JungleUserCollectionFragment>(
        "presenter", null,
        JungleUserCollectionPresenter::class.java
    ) {

        override fun bind(target: JungleUserCollectionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JungleUserCollectionPresenter
        }

        override fun providePresenter(delegated: JungleUserCollectionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
