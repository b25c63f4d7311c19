/*
 * Gives Moxy the single presenter field of WelcomeChatSelectSexFragment, tagged "presenter":
 * providePresenter creates a WelcomeChatSelectSexPresenter with no arguments, and bind stores it
 * in the fragment.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectSexPresenter

class `WelcomeChatSelectSexFragment$$PresentersBinder` : PresenterBinder<WelcomeChatSelectSexFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeChatSelectSexFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<WelcomeChatSelectSexFragment>("presenter", null, WelcomeChatSelectSexPresenter::class.java) {
        override fun bind(delegated: WelcomeChatSelectSexFragment, presenter: MvpPresenter<*>) {
            // After this assignment the fragment's lateinit field can be read; a presenter of
            // another class throws ClassCastException.
            delegated.presenter = presenter as WelcomeChatSelectSexPresenter
        }

        override fun providePresenter(delegated: WelcomeChatSelectSexFragment): MvpPresenter<*> = WelcomeChatSelectSexPresenter()
    }
}
