package com.quavolio.modules.features.jungle_translate_dialog.presentation.view

/**
 * How the translate sheet is laid out: at the bottom, full screen, or full screen in landscape
 * and at the bottom in portrait.
 */
enum class JungleTranslateShowingMode {
    BOTTOM,
    FULLSCREEN,
    ON_LANDSCAPE_FULLSCREEN_ON_PORTRAIT_BOTTOM
}
