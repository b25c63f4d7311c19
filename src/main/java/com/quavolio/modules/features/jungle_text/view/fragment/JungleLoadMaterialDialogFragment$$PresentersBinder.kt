/*
 * Registers the fragment's single presenter slot with Moxy's PresenterBinder. getPresenterFields
 * returns a one-item list holding presenterBinder. That field asks the fragment to create the
 * presenter through its providePresenter method, and bind writes the resulting instance into the
 * fragment's presenter property.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter

class `JungleLoadMaterialDialogFragment$$PresentersBinder` : PresenterBinder<JungleLoadMaterialDialogFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<JungleLoadMaterialDialogFragment>> {
        val providePresenterFields = mutableListOf<PresenterField<JungleLoadMaterialDialogFragment>>()
        providePresenterFields.add(presenterBinder())
        return providePresenterFields
    }

    inner class presenterBinder : PresenterField<JungleLoadMaterialDialogFragment>(
        "presenter", null, JungleLoadMaterialDialogPresenter::class.java) {
        override fun bind(target: JungleLoadMaterialDialogFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because the presenter given here comes from providePresenter
            // below, which returns this type.
            target.presenter = presenter as JungleLoadMaterialDialogPresenter
        }

        override fun providePresenter(delegated: JungleLoadMaterialDialogFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
