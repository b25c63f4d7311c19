/*
 * Connects LeoGuideDialogFragment's presenter field to the MVP library. It declares one field,
 * named presenter, with a null tag and the type LeoGuidePresenter; it creates the presenter
 * through the fragment's providePresenter and assigns it back with a cast.
 */
package com.quavolio.modules.features.leo_guide.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LeoGuideDialogFragment$$PresentersBinder` : PresenterBinder<LeoGuideDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LeoGuideDialogFragment>> =
            mutableListOf<PresenterField<LeoGuideDialogFragment>>().apply {
                add(presenterBinder())
            }

    inner class presenterBinder : PresenterField<LeoGuideDialogFragment>("presenter", null, LeoGuidePresenter::class.java) {
        override fun bind(target: LeoGuideDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LeoGuidePresenter
        }

        override fun providePresenter(delegated: LeoGuideDialogFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
