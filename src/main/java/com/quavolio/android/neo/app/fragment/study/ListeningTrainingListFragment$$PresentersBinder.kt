/*
 * Connects ListeningTrainingListFragment to AudioTrainingListPresenter for the MVP library.
 * getPresenterFields lists the one "presenter" field, and bind casts the instance and stores it in
 * the fragment's presenter property. providePresenter makes a new presenter with no arguments
 * rather than asking the fragment.
 */
package com.quavolio.android.neo.app.fragment.study

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.neo.app.fragment.study.presenter.AudioTrainingListPresenter

class `ListeningTrainingListFragment$$PresentersBinder` : PresenterBinder<ListeningTrainingListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ListeningTrainingListFragment>> {
        // Sized for the single field it holds.
        val presenters: MutableList<PresenterField<ListeningTrainingListFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ListeningTrainingListFragment>(
        "presenter",
        null,
        AudioTrainingListPresenter::class.java) {

        override fun bind(target: ListeningTrainingListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AudioTrainingListPresenter
        }

        override fun providePresenter(delegated: ListeningTrainingListFragment): MvpPresenter<*> {
            return AudioTrainingListPresenter()
        }
    }
}
