/*
 * Tells the MVP library how to fill the activity's one presenter field. getPresenterFields lists
 * it, providePresenter builds the presenter through the activity's factory method, and bind stores
 * it into the lateinit property.
 */
package com.quavolio.android.clean.presentation.interests.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.interests.presenter.InterestsPresenter

class `InterestsActivity$$PresentersBinder` : PresenterBinder<InterestsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<InterestsActivity>> {
        val presenters: MutableList<PresenterField<InterestsActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<InterestsActivity>(
        "presenter",
        null,
        InterestsPresenter::class.java) {

        override fun bind(target: InterestsActivity, presenter: MvpPresenter<*>) {
            // The cast matches what providePresenter below returns.
            target.presenter = presenter as InterestsPresenter
        }

        override fun providePresenter(delegated: InterestsActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
