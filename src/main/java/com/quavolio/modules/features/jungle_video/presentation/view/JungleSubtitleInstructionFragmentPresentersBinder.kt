/*
 * Tells Moxy how to fill the fragment's presenter field: one PresenterField named presenter,
 * created by providePresenter with no arguments and written into the fragment by bind.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter

class `JungleSubtitleInstructionFragment$$PresentersBinder` : PresenterBinder<JungleSubtitleInstructionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<JungleSubtitleInstructionFragment>> {
        return arrayListOf<PresenterField<JungleSubtitleInstructionFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<JungleSubtitleInstructionFragment>(
        "presenter",
        null,
        JungleVideoSubtitleInstructionPresenter::class.java
    ) {
        override fun bind(target: JungleSubtitleInstructionFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered with
            // JungleVideoSubtitleInstructionPresenter as its class.
            target.presenter = presenter as JungleVideoSubtitleInstructionPresenter
        }

        override fun providePresenter(delegated: JungleSubtitleInstructionFragment): MvpPresenter<*> {
            // Each call builds a presenter with empty page state; onInstructionStart then fills
            // it.
            return JungleVideoSubtitleInstructionPresenter()
        }
    }
}
