/*
 * Declares the component that takes its Context from AppComponent and exposes the configuration
 * presenter through providePresenter.
 */
package com.quavolio.modules.features.leo_config.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [LeoDevConfigModule::class])
interface LeoDevConfigComponent {
    fun providePresenter(): ConfigurationPresenter
}
