/*
 * Tells the MVP library how to fill the fragment's one presenter field. getPresenterFields lists
 * that field, providePresenter builds the presenter through the fragment's own factory method, and
 * bind stores the result into the fragment's lateinit property, which the click handlers later
 * read.
 */
package com.quavolio.android.clean.presentation.insert_words_training

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingPresenter

class `InsertWordsTrainingFragment$$PresentersBinder` : PresenterBinder<InsertWordsTrainingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<InsertWordsTrainingFragment>> {
        val presenters: MutableList<PresenterField<InsertWordsTrainingFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<InsertWordsTrainingFragment>(
        "presenter",
        null,
        InsertWordsTrainingPresenter::class.java) {

        override fun bind(target: InsertWordsTrainingFragment, presenter: MvpPresenter<*>) {
            // The cast matches what providePresenter below returns.
            target.presenter = presenter as InsertWordsTrainingPresenter
        }

        override fun providePresenter(delegated: InsertWordsTrainingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
