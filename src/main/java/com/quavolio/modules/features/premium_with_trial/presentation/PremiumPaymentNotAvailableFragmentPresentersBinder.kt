/*
 * Tells Moxy which field of PremiumPaymentNotAvailableFragment holds its presenter, and how to
 * obtain and assign it. getPresenterFields returns a single PresenterField for the field named
 * "presenter". Moxy gets the instance from the fragment's providePresenter, which returns the
 * injected presenter, then hands it back through bind, which stores it in that field.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `PremiumPaymentNotAvailableFragment$$PresentersBinder` : PresenterBinder<PremiumPaymentNotAvailableFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PremiumPaymentNotAvailableFragment>> {
        return ArrayList<PresenterField<PremiumPaymentNotAvailableFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<PremiumPaymentNotAvailableFragment>(
        "presenter",
        null,
        PremiumPaymentNotAvailablePresenter::class.java
    ) {
        override fun bind(target: PremiumPaymentNotAvailableFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as PremiumPaymentNotAvailablePresenter
        }

        override fun providePresenter(delegated: PremiumPaymentNotAvailableFragment): MvpPresenter<*>? {
            // Delegates to the fragment, so Moxy reuses the injected presenter instead of
            // constructing one itself.
            return delegated.providePresenter()
        }
    }
}
