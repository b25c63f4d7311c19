/*
 * Connects the fragment's lateinit presenter field to the MVP library. getPresenterFields returns
 * one PresenterField for the field named "presenter". Its providePresenter creates the instance
 * through the fragment's @ProvidePresenter method, and its bind writes the instance back into the
 * fragment.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter

class `RecreateStoryDemoRecreateFragment$$PresentersBinder` : PresenterBinder<RecreateStoryDemoRecreateFragment>() {

    override fun getPresenterFields(): List<PresenterField<RecreateStoryDemoRecreateFragment>> {
        return arrayListOf<PresenterField<RecreateStoryDemoRecreateFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<RecreateStoryDemoRecreateFragment>(
        "presenter", null, RecreateStoryDemoRecreatePresenter::class.java
    ) {
        override fun bind(
            target: RecreateStoryDemoRecreateFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if the library hands over a presenter of another class.
            target.presenter = presenter as RecreateStoryDemoRecreatePresenter
        }

        override fun providePresenter(
            delegated: RecreateStoryDemoRecreateFragment
        ): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
