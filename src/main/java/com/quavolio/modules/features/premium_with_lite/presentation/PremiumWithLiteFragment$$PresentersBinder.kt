/*
 * Tells Moxy how to create and inject this fragment's presenter. getPresenterFields returns a
 * single field descriptor. Its providePresenter asks the fragment for a new
 * PremiumWithLitePresenter, and its bind writes the resulting instance into the fragment's
 * presenter property.
 */
package com.quavolio.modules.features.premium_with_lite.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Moxy locates this binder by its class name
class `PremiumWithLiteFragment$$PresentersBinder` : PresenterBinder<PremiumWithLiteFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PremiumWithLiteFragment>> {
        val presenterFields: MutableList<PresenterField<PremiumWithLiteFragment>> =
            java.util.ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<PremiumWithLiteFragment>("presenter", null,
            PremiumWithLitePresenter::class.java) {
        override fun bind(
            target: PremiumWithLiteFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other class
            // than the one declared for this field.
            target.presenter = presenter as PremiumWithLitePresenter
        }

        override fun providePresenter(delegated: PremiumWithLiteFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
