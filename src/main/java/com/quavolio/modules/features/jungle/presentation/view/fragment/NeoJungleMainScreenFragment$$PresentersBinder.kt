/*
 * Tells Moxy how to fill NeoJungleMainScreenFragment's presenter property: one field entry named
 * "presenter", with no tag and typed NeoJungleNavigationPresenter. Moxy gets the instance from the
 * fragment's own providePresenter and hands it back to bind, which casts it and stores it on the
 * fragment.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleNavigationPresenter

class `NeoJungleMainScreenFragment$$PresentersBinder` : PresenterBinder<NeoJungleMainScreenFragment>() {

    override fun getPresenterFields(): List<PresenterField<NeoJungleMainScreenFragment>> =
        ArrayList<PresenterField<NeoJungleMainScreenFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<NeoJungleMainScreenFragment>(
        "presenter", null,
        NeoJungleNavigationPresenter::class.java
    ) {

        override fun bind(target: NeoJungleMainScreenFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NeoJungleNavigationPresenter
        }

        override fun providePresenter(delegated: NeoJungleMainScreenFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
