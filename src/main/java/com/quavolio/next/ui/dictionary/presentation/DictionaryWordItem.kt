package com.quavolio.next.ui.dictionary.presentation

import com.quavolio.next.core.model.dictionary.WordStatus
import java.io.File

/**
 * A row of the dictionary list. [soundFile] is set once the word's sound is loaded; the callbacks
 * are the row's taps (the Int is the row's adapter position).
 */
data class DictionaryWordItem(
    val id: Long,
    val word: String,
    val translate: String,
    val status: WordStatus?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val onPlaySound: (position: Int) -> Unit,
    val onDelete: ((position: Int) -> Unit)?,
) {
    var soundFile: File? = null
}
