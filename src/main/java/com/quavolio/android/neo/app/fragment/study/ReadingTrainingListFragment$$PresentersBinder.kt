/*
 * Tells Moxy how to fill ReadingTrainingListFragment.presenter: getPresenterFields lists one
 * field, whose providePresenter creates the presenter and whose bind stores it into the fragment.
 */
package com.quavolio.android.neo.app.fragment.study

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.neo.app.fragment.study.presenter.ReadingTrainingListPresenter

class `ReadingTrainingListFragment$$PresentersBinder` : PresenterBinder<ReadingTrainingListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReadingTrainingListFragment>> {
        // Sized for the single presenter field the fragment has.
        val presenters: MutableList<PresenterField<ReadingTrainingListFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ReadingTrainingListFragment>(
        "presenter",
        null,
        ReadingTrainingListPresenter::class.java) {

        override fun bind(target: ReadingTrainingListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other
            // class.
            target.presenter = presenter as ReadingTrainingListPresenter
        }

        override fun providePresenter(delegated: ReadingTrainingListFragment): MvpPresenter<*> {
            // No constructor arguments; a fresh presenter on each call.
            return ReadingTrainingListPresenter()
        }
    }
}
