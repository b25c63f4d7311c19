/*
 * Connects ProfileSettingsFragment to its presenter for the Moxy MVP library. One field, tagged
 * "presenter" and typed ProfileSettingsPresenter, is declared. providePresenter builds a new
 * presenter when the library asks for one, and bind assigns it to the fragment.
 */
package com.quavolio.modules.features.user_profile.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfileSettingsPresenter

class `ProfileSettingsFragment$$PresentersBinder` : PresenterBinder<ProfileSettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfileSettingsFragment>> {
        val presenterFields = ArrayList<PresenterField<ProfileSettingsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ProfileSettingsFragment>("presenter", null, ProfileSettingsPresenter::class.java) {
        override fun bind(target: ProfileSettingsFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException for any other presenter type.
            target.presenter = presenter as ProfileSettingsPresenter
        }

        override fun providePresenter(delegated: ProfileSettingsFragment): MvpPresenter<*> {
            return ProfileSettingsPresenter()
        }
    }
}
