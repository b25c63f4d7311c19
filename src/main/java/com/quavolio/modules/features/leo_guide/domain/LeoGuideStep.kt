package com.quavolio.modules.features.leo_guide.domain

/** The steps of the Leo guide in the order they are shown; stepNumber is what the server stores. */
enum class LeoGuideStep(val stepNumber: Int) {
    JUNGLE_MENU(1),
    JUNGLE_VIDEO_TAP_TO_WORD(2),
    JUNGLE_VIDEO_TAP_TO_TRANSLATE(3),
    JUNGLE_VIDEO_TAP_TO_TRANSLATE_ADD_TO_DICTIONARY(4),
    DICTIONARY(5),
    LEO_SPRINT(6),
}
