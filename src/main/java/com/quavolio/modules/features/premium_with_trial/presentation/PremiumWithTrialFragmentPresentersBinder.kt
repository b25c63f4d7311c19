/*
 * Lets the MVP library find and fill the fragment's presenter field. getPresenterFields returns a
 * single entry named premiumPresenter. Its bind stores the presenter the library supplies, and its
 * providePresenter delegates to the fragment's providePresenter.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `PremiumWithTrialFragment$$PresentersBinder` : PresenterBinder<PremiumWithTrialFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PremiumWithTrialFragment>> {
        val presenters: MutableList<PresenterField<PremiumWithTrialFragment>> = ArrayList(1)
        presenters.add(premiumPresenterBinder())
        return presenters
    }

    inner class premiumPresenterBinder: PresenterField<PremiumWithTrialFragment>("premiumPresenter",
        null,
        PremiumWithTrialPresenter::class.java) {
        override fun bind(target: PremiumWithTrialFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing the PremiumWithTrialPresenter type that this
            // field declares.
            target.premiumPresenter=presenter as PremiumWithTrialPresenter
        }

        override fun providePresenter(delegated: PremiumWithTrialFragment) = delegated.providePresenter()
    }
}
