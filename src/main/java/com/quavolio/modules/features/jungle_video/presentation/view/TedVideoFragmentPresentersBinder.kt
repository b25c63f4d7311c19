/*
 * Moxy binder for TedVideoFragment. Moxy obtains the presenter through the fragment's
 * providePresenter and stores it in the presenter field.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter

class `TedVideoFragment$$PresentersBinder` : PresenterBinder<TedVideoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TedVideoFragment>> =
        arrayListOf<PresenterField<TedVideoFragment>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<TedVideoFragment>(
        "presenter", null, TedVideoPresenter::class.java
    ) {
        /**
         * Receives the presenter Moxy created or retained. The cast matches the class named in the
         * constructor.
         */
        override fun bind(target: TedVideoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TedVideoPresenter
        }

        /**
         * Delegates to the fragment, so the presenter is built through its Dagger component.
         */
        override fun providePresenter(delegated: TedVideoFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
