/*
 * Connects the dialog fragment's presenter field to the MVP library by reporting one presenter
 * field and how to fill it. The library calls providePresenter to get a new presenter from the
 * fragment's @ProvidePresenter method, then calls bind to store it in the fragment's lateinit
 * presenter field.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter

class `JungleTextSettingsDialogFragment$$PresentersBinder` : PresenterBinder<JungleTextSettingsDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<JungleTextSettingsDialogFragment>> {
        val presenterFields = ArrayList<PresenterField<JungleTextSettingsDialogFragment>>(1)
        val presenterBinder = presenterBinder()
        presenterFields.add(presenterBinder)
        return presenterFields
    }

    /**
     * Describes the field named presenter with a null tag. bind casts the given presenter, so a
     * null or a different presenter type throws instead of being assigned.
     */
    inner class presenterBinder : PresenterField<JungleTextSettingsDialogFragment>("presenter", null, JungleTextSettingsPresenter::class.java) {
        override fun bind(target: JungleTextSettingsDialogFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as JungleTextSettingsPresenter
        }

        override fun providePresenter(delegated: JungleTextSettingsDialogFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
