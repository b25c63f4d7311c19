package com.quavolio.modules.features.language_locale.di

import com.quavolio.modules.features.language_locale.presentation.navigation.LanguageLocaleNavigation

/** What the interface-locale screen needs from the flow that hosts it. */
interface LanguageLocaleDeps {
    val languageLocaleNavigation: LanguageLocaleNavigation
}

/** Set by the hosting activity before the locale screen is created. */
object LanguageLocaleDepsStore {
    lateinit var deps: LanguageLocaleDeps
}
