/*
 * Declares the dashboard injector, which takes its bindings from AppComponent; it either fills a
 * HomeDashboardFragment's fields or returns a new presenter.
 */
package com.quavolio.modules.features.dashboard.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeDashboardFragment
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [HomeDashboardModule::class])
interface HomeDashboardComponent {
    fun inject(fragment: HomeDashboardFragment)

    fun provideDashboardPresenter(): HomeDashboardPresenter
}
