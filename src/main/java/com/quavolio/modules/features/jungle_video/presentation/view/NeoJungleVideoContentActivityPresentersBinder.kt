/*
 * Connects the activity's presenter property to the presenter library. It declares a single field
 * named "presenter" with a null tag and the type JungleVideoMainPresenter. That field assigns the
 * presenter it is handed and creates new presenters through the activity's providePresenter.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter

class `NeoJungleVideoContentActivity$$PresentersBinder` : PresenterBinder<NeoJungleVideoContentActivity>() {
    /**
     * Returns a new list holding only the one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<NeoJungleVideoContentActivity>> {
        return mutableListOf<PresenterField<NeoJungleVideoContentActivity>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<NeoJungleVideoContentActivity>(
        "presenter",
        null,
        JungleVideoMainPresenter::class.java
    ) {
        /**
         * Casts to JungleVideoMainPresenter. Any other presenter type fails here with a
         * ClassCastException.
         */
        override fun bind(target: NeoJungleVideoContentActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JungleVideoMainPresenter
        }

        /**
         * Creation is delegated to the activity, which builds the presenter through its DI
         * component.
         */
        override fun providePresenter(delegated: NeoJungleVideoContentActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
