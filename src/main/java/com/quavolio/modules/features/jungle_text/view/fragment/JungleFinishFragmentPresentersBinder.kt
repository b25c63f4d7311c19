/*
 * Binds the single presenter field of JungleFinishFragment for the Moxy MVP library. The library
 * is given a list containing one field descriptor, which creates the presenter by delegating to
 * the fragment's providePresenter and then assigns it to the fragment's presenter property.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter

class `JungleFinishFragment$$PresentersBinder` : PresenterBinder<JungleFinishFragment>() {

    override fun getPresenterFields(): List<PresenterField<JungleFinishFragment>> =
        ArrayList<PresenterField<JungleFinishFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<JungleFinishFragment>(
        "presenter", null,
        JungleFinishPresenter::class.java
    ) {

        override fun bind(target: JungleFinishFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes the presenter this descriptor created.
            target.presenter = presenter as JungleFinishPresenter
        }

        override fun providePresenter(delegated: JungleFinishFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
