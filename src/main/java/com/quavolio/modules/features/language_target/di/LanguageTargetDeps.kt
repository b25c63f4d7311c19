package com.quavolio.modules.features.language_target.di

import com.quavolio.modules.features.language_target.presentation.navigation.LanguageTargetNavigation

/** What the target-language screen needs from the flow that hosts it. */
interface LanguageTargetDeps {
    val languageTargetNavigation: LanguageTargetNavigation
}

/** Set by the hosting activity before the target-language screen is created. */
object LanguageTargetDepsStore {
    lateinit var deps: LanguageTargetDeps
}
