/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields lists one field,
 * tagged "presenter"; its providePresenter builds a LeoSprintInstructionPresenter with no
 * arguments, and its bind casts the presenter Moxy supplies and writes it into the fragment's
 * lateinit field.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintInstructionPresenter

class `LeoSprintInstructionFragment$$PresentersBinder` : PresenterBinder<LeoSprintInstructionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LeoSprintInstructionFragment>> =
        arrayListOf<PresenterField<LeoSprintInstructionFragment>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<LeoSprintInstructionFragment>(
        "presenter", null, LeoSprintInstructionPresenter::class.java
    ) {
        override fun bind(target: LeoSprintInstructionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type arrives for this
            // field.
            target.presenter = presenter as LeoSprintInstructionPresenter
        }

        override fun providePresenter(delegated: LeoSprintInstructionFragment): MvpPresenter<*> =
            LeoSprintInstructionPresenter()
    }
}
