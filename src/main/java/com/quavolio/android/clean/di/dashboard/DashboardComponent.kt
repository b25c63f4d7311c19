/*
 * Declares the dashboard injector: using AppComponent plus DashboardModule, it fills
 * DashboardActivity's fields and can also return a DashboardPresenter directly.
 */
package com.quavolio.android.clean.di.dashboard

import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [DashboardModule::class])
interface DashboardComponent {
    fun inject(activity: DashboardActivity)

    fun provideDashboardPresenter(): DashboardPresenter
}
