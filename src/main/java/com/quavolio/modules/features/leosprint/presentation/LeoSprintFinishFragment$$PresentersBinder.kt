/*
 * Lets the MVP library create the presenter of LeoSprintFinishFragment and hand it back to it.
 * getPresenterFields reports one field, the property named "presenter" with a null tag. Its
 * providePresenter asks the fragment to build the instance, and bind casts that instance and
 * stores it in the fragment's presenter property.
 */
package com.quavolio.modules.features.leosprint.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter

class `LeoSprintFinishFragment$$PresentersBinder` : PresenterBinder<LeoSprintFinishFragment>() {
    override fun getPresenterFields(): List<PresenterField<LeoSprintFinishFragment>> {
        val presenterFields = ArrayList<PresenterField<LeoSprintFinishFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<LeoSprintFinishFragment>("presenter", null, LeoSprintFinishTrainingPresenter::class.java) {
        override fun bind(target: LeoSprintFinishFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as LeoSprintFinishTrainingPresenter
        }

        override fun providePresenter(delegated: LeoSprintFinishFragment): MvpPresenter<*> {
            return delegated.provideMechanicPresenter()
        }
    }

}
