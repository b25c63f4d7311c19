/*
 * Declares the target-language component over LanguageTargetDeps and AppComponent, with
 * LanguageTargetModule; its single job is filling a LanguageTargetFragment.
 */
package com.quavolio.modules.features.language_target.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment
import dagger.Component

@Component(dependencies = [LanguageTargetDeps::class, AppComponent::class], modules = [LanguageTargetModule::class])
interface LanguageTargetComponent {
    fun inject(fragment: LanguageTargetFragment)
}
