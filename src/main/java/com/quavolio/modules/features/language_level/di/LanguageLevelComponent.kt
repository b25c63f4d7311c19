/*
 * Declares the level screen's injector, which takes navigation from the hosting flow's deps and
 * the view-model factory from its module.
 */
package com.quavolio.modules.features.language_level.di

import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import dagger.Component

@Component(dependencies = [LanguageLevelDeps::class], modules = [LanguageLevelModule::class])
interface LanguageLevelComponent {
    fun inject(fragment: LanguageLevelFragment)
}
