/*
 * Connects ProfileFragment to its presenter for the Moxy MVP library. It declares one field,
 * tagged "presenter", of type ProfilePresenter. providePresenter makes a fresh ProfilePresenter
 * whenever the library asks for one, and bind stores the instance in the fragment's field.
 */
package com.quavolio.modules.features.user_profile.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfilePresenter

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragment>> {
        val presenterFields = ArrayList<PresenterField<ProfileFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if a presenter of another type is handed over.
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegated: ProfileFragment): MvpPresenter<*> {
            return ProfilePresenter()
        }
    }
}
