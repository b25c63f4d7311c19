/*
 * Gives Moxy the one presenter field of WelcomeChatSelectBirthDateFragment: providePresenter makes
 * a new WelcomeChatSelectBirthDatePresenter, and bind casts it and stores it into the fragment's
 * lateinit field.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectBirthDatePresenter

class `WelcomeChatSelectBirthDateFragment$$PresentersBinder` : PresenterBinder<WelcomeChatSelectBirthDateFragment>() {

    /**
     * Builds a new one-element list on every call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<WelcomeChatSelectBirthDateFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<WelcomeChatSelectBirthDateFragment>("presenter", null, WelcomeChatSelectBirthDatePresenter::class.java) {
        override fun bind(delegated: WelcomeChatSelectBirthDateFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class fails the cast with ClassCastException.
            delegated.presenter = presenter as WelcomeChatSelectBirthDatePresenter
        }

        override fun providePresenter(delegated: WelcomeChatSelectBirthDateFragment): MvpPresenter<*> = WelcomeChatSelectBirthDatePresenter()
    }
}
