/*
 * Tells the MVP library how to fill the fragment's presenter field. It supplies one field
 * description whose presenter class is WelcomePersonalPlanLoaderPresenter. When the library needs
 * a new instance, it is built with its default main-thread scheduler. Once the instance exists, it
 * is cast and assigned to the fragment.
 */
package com.quavolio.android.clean.presentation.welcome_personal_plan_loader

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `PersonalPlanLoaderFragment$$PresentersBinder` : PresenterBinder<PersonalPlanLoaderFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PersonalPlanLoaderFragment>> {
        // The list is sized for exactly one entry because the fragment has a single injected
        // presenter.
        val presenters: MutableList<PresenterField<PersonalPlanLoaderFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<PersonalPlanLoaderFragment>(
        "presenter",
        null,
        WelcomePersonalPlanLoaderPresenter::class.java) {

        override fun bind(target: PersonalPlanLoaderFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WelcomePersonalPlanLoaderPresenter
        }

        /**
         * This ignores the fragment, so the presenter always gets its default scheduler and never
         * one taken from the fragment.
         */
        override fun providePresenter(delegated: PersonalPlanLoaderFragment): MvpPresenter<*> {
            return WelcomePersonalPlanLoaderPresenter()
        }
    }
}
