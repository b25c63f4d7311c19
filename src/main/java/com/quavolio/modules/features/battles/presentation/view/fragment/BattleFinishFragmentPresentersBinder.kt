/*
 * Tells Moxy which BattleFinishFragment field holds a presenter, how to create that presenter
 * through the fragment's provideFinishPresenter, and how to assign it back into the fragment.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter

class `BattleFinishFragment$$PresentersBinder` : PresenterBinder<BattleFinishFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BattleFinishFragment>> {
        // The list has one entry because the fragment has one injected presenter.
        return arrayListOf<PresenterField<BattleFinishFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * Names the field "presenter", passes null as the tag and gives the presenter class.
     */
    inner class presenterBinder : PresenterField<BattleFinishFragment>(
        "presenter",
        null,
        BattleFinishPresenter::class.java
    ) {
        override fun bind(target: BattleFinishFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy hands over a presenter of another type.
            target.presenter = presenter as BattleFinishPresenter
        }

        override fun providePresenter(delegated: BattleFinishFragment): MvpPresenter<*> {
            return delegated.provideFinishPresenter()
        }
    }
}
