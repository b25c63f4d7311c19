/*
 * Holds the chat screen's state and the one-off events the screen reacts to. The state pairs a
 * loading flag with the dictionary sheet. Events carry whatever the screen acts on once, such as a
 * page to load or a sound file to play.
 */
package com.quavolio.modules.features.leo_chat.presentation

import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.io.File

data class LeoChatScreenState(
    val isLoading: Boolean,
    val dictionaryBottomSheetState: LeoChatDictionaryBottomSheetState,
) {
    companion object {
        /**
         * Start state: loading is shown and the sheet is hidden with no words.
         */
        val initial = LeoChatScreenState(
            isLoading = true,
            dictionaryBottomSheetState = LeoChatDictionaryBottomSheetState.initial,
        )
    }
}

/** The sheet with the words added from the chat. */
data class LeoChatDictionaryBottomSheetState(
    val isVisible: Boolean,
    val words: ImmutableList<WordsItem>,
) {
    companion object {
        val initial = LeoChatDictionaryBottomSheetState(isVisible = false, words = persistentListOf())
    }
}

/**
 * One-time actions for the screen. LoadUrl and PlaySound carry data; the rest are plain signals.
 */
sealed interface LeoChatScreenEvent {
    data class LoadUrl(val url: String) : LeoChatScreenEvent
    object ReloadPage : LeoChatScreenEvent
    object ShowPaywall : LeoChatScreenEvent
    object LearnWords : LeoChatScreenEvent
    data class PlaySound(val file: File) : LeoChatScreenEvent
    object ShowSoundNotAvailable : LeoChatScreenEvent
    object ShowSoundVolumeDown : LeoChatScreenEvent
}

/** Positions of a word row's swipe. */
enum class SwipeState { CLOSED, OPENED }
