/*
 * Tells the MVP framework how to create and hand over the rule description screen's only
 * presenter. It lists one field, named presenter. The instance comes from the activity's own
 * providePresenter and is written back into the activity's presenter property.
 */
package com.quavolio.android.clean.presentation.grammar.view.describe

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.grammar.presenter.describe.GrammarDescribePresenter

class `GrammarDescribeActivity$$PresentersBinder` : PresenterBinder<GrammarDescribeActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<GrammarDescribeActivity>> {
        val presenters: MutableList<PresenterField<GrammarDescribeActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<GrammarDescribeActivity>(
        "presenter",
        null,
        GrammarDescribePresenter::class.java) {

        override fun bind(target: GrammarDescribeActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field names GrammarDescribePresenter as its class and
            // providePresenter returns that type.
            target.presenter = presenter as GrammarDescribePresenter
        }

        override fun providePresenter(delegated: GrammarDescribeActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
