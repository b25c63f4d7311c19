/*
 * Binds the fragment's presenter property for the MVP library. A single field binder asks the
 * fragment to build a presenter and then assigns the result back to the fragment.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter

class `RecreateStoryDemoReadingFragment$$PresentersBinder` : PresenterBinder<RecreateStoryDemoReadingFragment>() {

    inner class presenterBinder : PresenterField<RecreateStoryDemoReadingFragment>(
        "presenter",
        null,
        RecreateStoryDemoReadingPresenter::class.java
    ) {

        override fun bind(target: RecreateStoryDemoReadingFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing back the presenter that providePresenter
            // below created.
            target.presenter = (presenter as RecreateStoryDemoReadingPresenter)
        }

        override fun providePresenter(delegated: RecreateStoryDemoReadingFragment): MvpPresenter<*> {
            // Creation is left to the fragment's own Dagger-backed factory.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<RecreateStoryDemoReadingFragment>> {
        // The list is sized for exactly the one presenter field this fragment has.
        val fields = ArrayList<PresenterField<RecreateStoryDemoReadingFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }
}
