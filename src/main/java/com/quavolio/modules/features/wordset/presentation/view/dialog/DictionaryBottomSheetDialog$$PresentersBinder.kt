/*
 * Tells Moxy about the single presenter field of DictionaryBottomSheetDialog. The inner field
 * obtains the presenter from the dialog's provideSendToTrainingPresenter and writes it into the
 * dialog's presenter property.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.wordset.presentation.presenter.DictionarySendToTrainingPresenter

class `DictionaryBottomSheetDialog$$PresentersBinder` : PresenterBinder<DictionaryBottomSheetDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<DictionaryBottomSheetDialog>> {
        val presenters = ArrayList<PresenterField<DictionaryBottomSheetDialog>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<DictionaryBottomSheetDialog>("presenter", null, DictionarySendToTrainingPresenter::class.java) {

        override fun bind(target: DictionaryBottomSheetDialog, presenter: MvpPresenter<*>) {
            // The cast fails if a presenter of another class arrives for this field.
            target.presenter = presenter as DictionarySendToTrainingPresenter
        }

        override fun providePresenter(delegated: DictionaryBottomSheetDialog): MvpPresenter<*> {
            // The dialog's own factory method decides how the presenter is built, for example with
            // which arguments.
            return delegated.provideSendToTrainingPresenter()
        }
    }
}
