/*
 * Binds Moxy to the fragment's presenter field: one PresenterField gets the presenter from the
 * fragment's providePresenter and assigns the instance Moxy hands back.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter

class `JungleTranslateDialogFragment$$PresentersBinder` : PresenterBinder<JungleTranslateDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<JungleTranslateDialogFragment>> {

        // Capacity 1 matches the single field registered below.
        val presenters = ArrayList<PresenterField<JungleTranslateDialogFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Refers to the fragment's field named presenter, with type JungleTranslateDialogPresenter.
     */
    inner class presenterBinder : PresenterField<JungleTranslateDialogFragment>(
        "presenter", null, JungleTranslateDialogPresenter::class.java
    ) {
        override fun bind(target: JungleTranslateDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds for the presenters made by this field's providePresenter.
            target.presenter = presenter as JungleTranslateDialogPresenter
        }

        override fun providePresenter(delegated: JungleTranslateDialogFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
