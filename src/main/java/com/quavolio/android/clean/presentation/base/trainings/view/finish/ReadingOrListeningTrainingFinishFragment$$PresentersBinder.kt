/*
 * Connects the fragment to its MVP presenter. getPresenterFields returns one field entry. That
 * entry asks the fragment for a presenter through providePresenter, and bind then stores the
 * returned instance in the fragment's presenter property.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.finish

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter

class `ReadingOrListeningTrainingFinishFragment$$PresentersBinder` : PresenterBinder<ReadingOrListeningTrainingFinishFragment>() {

    override fun getPresenterFields(): List<PresenterField<ReadingOrListeningTrainingFinishFragment>> {
        return ArrayList<PresenterField<ReadingOrListeningTrainingFinishFragment>>(1).apply { add(presenterBinder()) }
    }

    inner class presenterBinder: PresenterField<ReadingOrListeningTrainingFinishFragment>("presenter", null, TrainingFinishPresenter::class.java) {
        override fun bind(target: ReadingOrListeningTrainingFinishFragment, presenterField: MvpPresenter<*>) {
            // The cast holds because the instance passed in is the one built by the fragment's
            // providePresenter, which returns a TrainingFinishPresenter.
            target.presenter = presenterField as TrainingFinishPresenter
        }
        override fun providePresenter(delegated: ReadingOrListeningTrainingFinishFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
