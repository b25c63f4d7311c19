/*
 * Binds JungleBookFragment's presenter field for Moxy through one field descriptor named
 * presenter, which creates the presenter with the fragment's providePresenter and assigns it back.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter

import java.util.ArrayList

class `JungleBookFragment$$PresentersBinder` :
    PresenterBinder<JungleBookFragment>() {
    inner class presenterBinder :
        PresenterField<JungleBookFragment>(
            "presenter",
            null,
            JungleReaderPresenter::class.java
        ) {
        public override fun bind(
            thisClass: JungleBookFragment,
            resultPresenter: MvpPresenter<*>?
        ) {
            // The cast throws if any other presenter type is passed in.
            thisClass.presenter = resultPresenter as JungleReaderPresenter
        }

        public override fun providePresenter(delegated: JungleBookFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    /**
     * Builds a new one-element list on every call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<JungleBookFragment>> =
        ArrayList<PresenterField<JungleBookFragment>>(1).apply { add(presenterBinder()) }
}
