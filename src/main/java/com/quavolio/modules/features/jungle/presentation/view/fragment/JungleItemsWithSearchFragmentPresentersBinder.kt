/*
 * Connects JungleItemsWithSearchFragment's presenter field to the MVP library. getPresenterFields
 * returns a single PresenterField for "presenter"; its providePresenter delegates to the
 * fragment's own factory, and its bind casts the instance and stores it in the fragment's lateinit
 * field.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter

class `JungleItemsWithSearchFragment$$PresentersBinder` : PresenterBinder<JungleItemsWithSearchFragment>() {

    inner class presenterBinder : PresenterField<JungleItemsWithSearchFragment>(
        "presenter",
        null,
        JungleSearchFilterPresenter::class.java
    ) {

        override fun bind(target: JungleItemsWithSearchFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the instance handed over is not a
            // JungleSearchFilterPresenter.
            target.presenter = presenter as JungleSearchFilterPresenter
        }

        override fun providePresenter(delegated: JungleItemsWithSearchFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<JungleItemsWithSearchFragment>> {
        val presenters: MutableList<PresenterField<JungleItemsWithSearchFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
