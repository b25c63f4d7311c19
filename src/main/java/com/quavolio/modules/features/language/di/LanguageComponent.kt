/*
 * Dagger component that builds the all-languages presenter from LanguageModule, with its other
 * dependencies supplied by the app component.
 */
package com.quavolio.modules.features.language.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [LanguageModule::class])
interface LanguageComponent {
    fun provideAllLanguagePresenter(): ProfileAllLanguagePresenter
}
