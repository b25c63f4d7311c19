package com.quavolio.modules.features.language_level.presentation.navigation

import com.quavolio.modules.core.global_constants.LanguageLevel

/** Where the level screen goes once a level is chosen; given by the flow that hosts the screen. */
class LanguageLevelNavigation(val onLanguageLevelSelected: (LanguageLevel) -> Unit)
