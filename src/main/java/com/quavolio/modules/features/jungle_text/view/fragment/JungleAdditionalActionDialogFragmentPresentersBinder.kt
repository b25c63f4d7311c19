/*
 * Connects the fragment's presenter field to Moxy: it reports one field, has the fragment build
 * the presenter, and writes the result back into that field.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter

class `JungleAdditionalActionDialogFragment$$PresentersBinder` : PresenterBinder<JungleAdditionalActionDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<JungleAdditionalActionDialogFragment>> {
        // Capacity 1, matching the single presenter field.
        val presenters: MutableList<PresenterField<JungleAdditionalActionDialogFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Registers the field named "presenter" with no tag and the presenter's class.
     */
    inner class presenterBinder : PresenterField<JungleAdditionalActionDialogFragment>("presenter", null, JungleAdditionalActionPresenter::class.java) {

        override fun bind(target: JungleAdditionalActionDialogFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the instance built by providePresenter below.
            target.presenter = presenter as JungleAdditionalActionPresenter
        }

        override fun providePresenter(delegated: JungleAdditionalActionDialogFragment): MvpPresenter<*> {
            // Delegates to the fragment's annotated factory, which builds a new Dagger component.
            return delegated.providePresenter()
        }
    }
}
