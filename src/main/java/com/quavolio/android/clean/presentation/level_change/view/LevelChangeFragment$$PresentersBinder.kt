/*
 * Registers one presenter field with Moxy under the name levelChangePresenter. It pairs an
 * injector, which casts the presenter and assigns it to the fragment, with a factory that builds
 * the presenter.
 */
package com.quavolio.android.clean.presentation.level_change.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.level_change.presenter.LevelChangePresenter

/**
 * Tells Moxy which field of LevelChangeFragment receives the presenter. The fragment has no
 * @ProvidePresenter, so the presenter is made with its no-argument constructor.
 */
class `LevelChangeFragment$$PresentersBinder` : PresenterBinder<LevelChangeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LevelChangeFragment>> {
        // Sized for the one field added below.
        val presenters: MutableList<PresenterField<LevelChangeFragment>> = ArrayList(1)
        presenters.add(levelChangePresenterBinder())
        return presenters
    }

    inner class levelChangePresenterBinder : PresenterField<LevelChangeFragment>(
        "levelChangePresenter",
        null,
        LevelChangePresenter::class.java) {

        override fun bind(target: LevelChangeFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters built by providePresenter below, which always returns
            // a LevelChangePresenter.
            target.levelChangePresenter = presenter as LevelChangePresenter
        }

        override fun providePresenter(delegated: LevelChangeFragment): MvpPresenter<*> {
            return LevelChangePresenter()
        }
    }
}
