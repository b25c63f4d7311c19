/*
 * Supplies the MVP library with the presenter fields of LeoConfigurationFragment.
 * getPresenterFields returns a one-element list holding presenterBinder, whose providePresenter
 * asks the fragment to build a ConfigurationPresenter and whose bind stores the result in the
 * fragment's presenter property.
 */
package com.quavolio.modules.features.leo_config.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter

class `LeoConfigurationFragment$$PresentersBinder` : PresenterBinder<LeoConfigurationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LeoConfigurationFragment>> {
        // Capacity 1 matches the single presenter field the fragment declares.
        val presenterFields = ArrayList<PresenterField<LeoConfigurationFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<LeoConfigurationFragment>("presenter", null, ConfigurationPresenter::class.java) {
        override fun bind(target: LeoConfigurationFragment, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if the supplied presenter is null or of another class.
            target.presenter = presenter as ConfigurationPresenter
        }

        override fun providePresenter(delegated: LeoConfigurationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
