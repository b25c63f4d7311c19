/*
 * Links the fragment's presenter field to Moxy: the one listed field, tagged "presenter", gets its
 * presenter from the fragment's providePresenter, which builds it through Dagger and sets
 * isBattle, and bind casts it and stores it in the lateinit field.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter

class `LeoSprintQuestionsFragment$$PresentersBinder` : PresenterBinder<LeoSprintQuestionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LeoSprintQuestionsFragment>> =
        arrayListOf<PresenterField<LeoSprintQuestionsFragment>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<LeoSprintQuestionsFragment>(
        "presenter", null, LeoSprintMechanicPresenter::class.java
    ) {
        override fun bind(target: LeoSprintQuestionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LeoSprintMechanicPresenter
        }

        override fun providePresenter(delegated: LeoSprintQuestionsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
