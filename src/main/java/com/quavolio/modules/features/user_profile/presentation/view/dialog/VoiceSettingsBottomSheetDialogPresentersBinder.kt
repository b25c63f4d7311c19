/*
 * Connects the dialog's presenter field to the presenter library by declaring exactly one field.
 * That field's bind stores the presenter the library supplies into target.presenter, and its
 * providePresenter returns the dialog's own providePresenter result, which is the injected
 * instance.
 */
package com.quavolio.modules.features.user_profile.presentation.view.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.user_profile.presentation.presenter.VoiceSettingsPresenter

class `VoiceSettingsBottomSheetDialog$$PresentersBinder` : PresenterBinder<VoiceSettingsBottomSheetDialog>() {

    override fun getPresenterFields(): List<PresenterField<VoiceSettingsBottomSheetDialog>> {
        val list = ArrayList<PresenterField<VoiceSettingsBottomSheetDialog>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder :
        PresenterField<VoiceSettingsBottomSheetDialog>("presenter", null, VoiceSettingsPresenter::class.java) {

        override fun bind(target: VoiceSettingsBottomSheetDialog, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is passed in.
            target.presenter = presenter as VoiceSettingsPresenter
        }

        override fun providePresenter(delegated: VoiceSettingsBottomSheetDialog): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
