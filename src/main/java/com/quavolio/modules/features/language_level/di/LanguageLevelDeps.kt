package com.quavolio.modules.features.language_level.di

import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation

/** What the level screen needs from the flow that hosts it. */
interface LanguageLevelDeps {
    val languageLevelNavigation: LanguageLevelNavigation
}

/** Set by the hosting activity before the level screen is created. */
object LanguageLevelDepsStore {
    lateinit var deps: LanguageLevelDeps
}
