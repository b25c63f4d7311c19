package com.quavolio.modules.features.language_target.presentation.navigation

/** Where the target-language screen goes next; given by the hosting flow. */
class LanguageTargetNavigation(
    val onTargetLevelSelected: (selectedLang: String) -> Unit,
    val onQuizOpen: (flowName: String) -> Unit,
)
