/*
 * Registers TranslateDialogFragment's one presenter field with Moxy. Unlike the promo binder, it
 * delegates creation to the fragment's @ProvidePresenter method, because TranslateDialogPresenter
 * needs an interactor and the dialog's arguments. bind casts the result and writes it into the
 * fragment's field.
 */
package com.quavolio.android.clean.presentation.translate_dialog.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.translate.presenter.TranslateDialogPresenter

class `TranslateDialogFragment$$PresentersBinder` : PresenterBinder<TranslateDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TranslateDialogFragment>> {
        val presenters: MutableList<PresenterField<TranslateDialogFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<TranslateDialogFragment>(
        "presenter",
        null,
        TranslateDialogPresenter::class.java) {

        override fun bind(target: TranslateDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TranslateDialogPresenter
        }

        override fun providePresenter(delegated: TranslateDialogFragment): MvpPresenter<*> {
            // The fragment's requireArguments throws if the fragment was made without the Bundle
            // that getInstance always sets.
            return delegated.providePresenter()
        }
    }
}
