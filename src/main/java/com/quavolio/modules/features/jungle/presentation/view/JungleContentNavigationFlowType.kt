package com.quavolio.modules.features.jungle.presentation.view

/**
 * Which screen hosts the jungle dialogs: the text reader, the video, or the text read above a
 * video.
 */
enum class JungleContentNavigationFlowType {
    READING,
    VIDEO,
    READING_ABOVE_VIDEO
}
