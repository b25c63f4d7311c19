/*
 * Tells the MVP library how to fill the dialog's presenter field. It reports one field, tagged
 * "presenter", and creates a fresh CheckUserConfigPresenter when an instance is needed. It then
 * assigns whatever instance it is handed to the dialog.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.language.presentation.presenter.CheckUserConfigPresenter

class `ChangeTariffNoticeDialog$$PresentersBinder` : PresenterBinder<ChangeTariffNoticeDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangeTariffNoticeDialog>> {
        // Sized for the single presenter field the dialog declares.
        val presenterFields = ArrayList<PresenterField<ChangeTariffNoticeDialog>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ChangeTariffNoticeDialog>("presenter", null, CheckUserConfigPresenter::class.java) {
        override fun bind(target: ChangeTariffNoticeDialog, presenter: MvpPresenter<*>?) {
            // The cast throws if the instance is null or of another type.
            target.presenter = presenter as CheckUserConfigPresenter
        }

        override fun providePresenter(delegated: ChangeTariffNoticeDialog): MvpPresenter<*> {
            return CheckUserConfigPresenter()
        }
    }
}
