/*
 * Tells the MVP library about the fragment's single presenter property. providePresenter asks the
 * fragment for its injected instance, and bind writes the presenter the library settles on back
 * into that property.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatNamePresenter

class `WelcomeChatNameFragment$$PresentersBinder` : PresenterBinder<WelcomeChatNameFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WelcomeChatNameFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<WelcomeChatNameFragment>(
        "presenter",
        null,
        WelcomeChatNamePresenter::class.java
    ) {
        override fun bind(delegated: WelcomeChatNameFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over a presenter of another
            // type.
            delegated.presenter = presenter as WelcomeChatNamePresenter
        }

        override fun providePresenter(delegated: WelcomeChatNameFragment): MvpPresenter<*> = delegated.providePresenter()
    }

}
