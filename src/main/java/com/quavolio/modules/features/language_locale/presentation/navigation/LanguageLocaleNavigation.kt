package com.quavolio.modules.features.language_locale.presentation.navigation

/** Where the interface-locale screen goes once a locale is saved; given by the hosting flow. */
class LanguageLocaleNavigation(val onLocaleSelected: (langId: String) -> Unit)
