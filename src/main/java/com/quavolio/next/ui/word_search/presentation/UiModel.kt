package com.quavolio.next.ui.word_search.presentation

import com.quavolio.next.core.model.dictionary.WordStatus
import java.io.File

/**
 * A row of the word search list: a word of the user's dictionary, a word of the global dictionary
 * the user can add, or the separator heading the global words. [soundFile] is set once the word's
 * sound is loaded; the callbacks are the row's taps.
 */
internal sealed class UiModel {

    data class UserWord(
        val id: Long,
        val word: String,
        val translate: String,
        val status: WordStatus?,
        val soundFile: File? = null,
        val onPlaySound: (position: Int) -> Unit,
        val onWord: () -> Unit,
    ) : UiModel()

    data class GlobalWord(
        val id: Long,
        val word: String,
        val translate: String,
        val soundFile: File? = null,
        val onAddWord: () -> Unit,
        val onPlaySound: (position: Int) -> Unit,
        val onWord: () -> Unit,
    ) : UiModel()

    object SeparatorItem : UiModel()
}
