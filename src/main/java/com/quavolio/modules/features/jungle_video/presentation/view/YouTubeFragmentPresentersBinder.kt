/*
 * Moxy binder for YouTubeFragment. Moxy creates the presenter through the fragment's
 * providePresenter and assigns it to the presenter field.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter

class `YouTubeFragment$$PresentersBinder` : PresenterBinder<YouTubeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<YouTubeFragment>> =
        arrayListOf<PresenterField<YouTubeFragment>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<YouTubeFragment>(
        "presenter", null, YouTubePresenter::class.java
    ) {
        /**
         * Receives the presenter Moxy created or retained. The cast matches the class named in the
         * constructor.
         */
        override fun bind(target: YouTubeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as YouTubePresenter
        }

        /**
         * Delegates to the fragment, so creation goes through its Dagger component.
         */
        override fun providePresenter(delegated: YouTubeFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
