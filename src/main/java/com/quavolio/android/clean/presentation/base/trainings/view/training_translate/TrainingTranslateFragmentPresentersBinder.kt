/*
 * Connects the fragment's translatePresenter field to Moxy, which asks it for the presenter
 * fields, creates each presenter through providePresenter and passes it back to bind. The fragment
 * has one presenter field, so the list holds one entry.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_translate

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter

class `TrainingTranslateFragment$$PresentersBinder` : PresenterBinder<TrainingTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TrainingTranslateFragment>> {
        val presentersList: MutableList<PresenterField<TrainingTranslateFragment>> = ArrayList(1)
        presentersList.add(translatePresenterBinder())
        return presentersList
    }

    /**
     * The name must match the fragment's property; the null tag lets Moxy choose the presenter's
     * tag.
     */
    inner class translatePresenterBinder : PresenterField<TrainingTranslateFragment>("translatePresenter", null, TrainingTranslatePresenter::class.java) {
        override fun bind(target: TrainingTranslateFragment, presenter: MvpPresenter<*>) {
            // The cast holds because Moxy passes the presenter that providePresenter built for
            // this field.
            target.translatePresenter = presenter as TrainingTranslatePresenter
        }

        override fun providePresenter(delegated: TrainingTranslateFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
