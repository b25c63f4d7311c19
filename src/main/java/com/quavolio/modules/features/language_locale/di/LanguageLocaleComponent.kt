/*
 * Declares the locale screen's injector. Unlike the level injector, it also depends on the app
 * component, which supplies the repositories.
 */
package com.quavolio.modules.features.language_locale.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment
import dagger.Component

@Component(dependencies = [LanguageLocaleDeps::class, AppComponent::class], modules = [LanguageLocaleModule::class])
interface LanguageLocaleComponent {
    fun inject(fragment: LanguageLocaleFragment)
}
