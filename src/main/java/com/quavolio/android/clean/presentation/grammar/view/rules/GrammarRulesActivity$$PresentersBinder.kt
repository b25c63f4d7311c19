/*
 * Links the rules activity to its presenter for Moxy. It lists one presenter field named
 * "presenter", whose instance comes from the activity's own providePresenter and is written back
 * into the activity's presenter property.
 */
package com.quavolio.android.clean.presentation.grammar.view.rules

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.grammar.presenter.rules.GrammarRulesPresenter

class `GrammarRulesActivity$$PresentersBinder` : PresenterBinder<GrammarRulesActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<GrammarRulesActivity>> {
        val presenters: MutableList<PresenterField<GrammarRulesActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<GrammarRulesActivity>(
        "presenter",
        null,
        GrammarRulesPresenter::class.java) {

        override fun bind(target: GrammarRulesActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares GrammarRulesPresenter as its presenter
            // class.
            target.presenter = presenter as GrammarRulesPresenter
        }

        override fun providePresenter(delegated: GrammarRulesActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
