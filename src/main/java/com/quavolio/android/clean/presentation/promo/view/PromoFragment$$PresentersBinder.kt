/*
 * Tells Moxy that PromoFragment has one presenter field, named "presenter" and with no tag. The
 * binder says how to create that field's PromoPresenter and how to store it back in the fragment.
 */
package com.quavolio.android.clean.presentation.promo.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.promo.presenter.PromoPresenter

class `PromoFragment$$PresentersBinder` : PresenterBinder<PromoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PromoFragment>> {
        val presenters: MutableList<PresenterField<PromoFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<PromoFragment>(
        "presenter",
        null,
        PromoPresenter::class.java) {

        override fun bind(target: PromoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns a PromoPresenter.
            target.presenter = presenter as PromoPresenter
        }

        override fun providePresenter(delegated: PromoFragment): MvpPresenter<*> {
            // Built with no arguments, as PromoPresenter takes none.
            return PromoPresenter()
        }
    }
}
