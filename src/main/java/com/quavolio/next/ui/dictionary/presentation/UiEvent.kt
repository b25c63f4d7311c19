package com.quavolio.next.ui.dictionary.presentation

import androidx.annotation.StringRes
import com.quavolio.next.core.model.dictionary.WordStatus
import java.io.File

sealed class UiEvent {
    /** The word cards of the words with [status] (all words when null), opened at [wordId]. */
    data class ShowWordCardsScreen(val status: WordStatus?, val wordId: Long) : UiEvent()
    data class ActionFailed(@StringRes val msgResId: Int) : UiEvent()
    data class WordDeleteFailed(@StringRes val msgResId: Int, val position: Int) : UiEvent()
    data class PlaySound(val position: Int, val soundFile: File) : UiEvent()
    object SoundVolumeDisabled : UiEvent()
}
